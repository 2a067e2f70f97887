/*
 * Stand-in for the eHealth connector's Kmehr MyCareNet folder: one patient and its transactions.
 */
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.id.v1.IDKMEHR;

import java.util.ArrayList;
import java.util.List;

public class FolderType {

    private final List<IDKMEHR> ids = new ArrayList<>();
    private PersonType patient;
    private final List<TransactionType> transactions = new ArrayList<>();

    public List<IDKMEHR> getIds() {
        return ids;
    }

    public PersonType getPatient() {
        return patient;
    }

    public void setPatient(PersonType patient) {
        this.patient = patient;
    }

    public List<TransactionType> getTransactions() {
        return transactions;
    }
}
