/*
 * Stand-in for the eHealth connector's Kmehr MyCareNet folder: one patient and its transactions.
 */
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import java.util.ArrayList;
import java.util.List;

public class FolderType {

    private PersonType patient;
    private final List<TransactionType> transactions = new ArrayList<>();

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
