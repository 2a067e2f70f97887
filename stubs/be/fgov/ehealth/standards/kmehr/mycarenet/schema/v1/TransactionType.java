/*
 * Stand-in for the eHealth connector's Kmehr MyCareNet transaction: its codes, date, author and
 * items.
 */
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDTRANSACTION;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds a transaction's date and author, with codes and items in lists filled through their
 * getters.
 */
public class TransactionType {

    private final List<CDTRANSACTION> cds = new ArrayList<>();
    private Date date;
    private AuthorType author;
    private final List<ItemType> items = new ArrayList<>();

    public List<CDTRANSACTION> getCds() {
        return cds;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public AuthorType getAuthor() {
        return author;
    }

    public void setAuthor(AuthorType author) {
        this.author = author;
    }

    public List<ItemType> getItems() {
        return items;
    }
}
