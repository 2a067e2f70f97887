/*
 * The JSON body of POST /eattest.
 */
package be.evvovia.eattest.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Body of a send; the test flag, niss and dentist come from AbstractEAttestRequest.
 */
public class EAttestRequestImpl extends AbstractEAttestRequest implements EAttestRequest {

    /**
     * Becomes the date of the attest transaction.
     */
    private Date treatmentDate;
    /**
     * Starts empty, so a body without eAttestData sends a transaction with no items; the setter
     * can still replace the list with null.
     */
    private List<EAttestData> eAttestData = new ArrayList<>();

    @Override
    public Date getTreatmentDate() {
        return treatmentDate;
    }

    public void setTreatmentDate(Date treatmentDate) {
        this.treatmentDate = treatmentDate;
    }

    @Override
    public List<EAttestData> geteAttestData() {
        return eAttestData;
    }

    public void seteAttestData(List<EAttestData> eAttestData) {
        this.eAttestData = eAttestData;
    }
}
