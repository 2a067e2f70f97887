/*
 * The JSON body of PUT /eattest.
 */
package be.evvovia.eattest.model;

import java.util.Date;

/**
 * Body of a cancel; the fields of the request shared with a send come from AbstractEAttestRequest.
 */
public class EAttestCancellationRequestImpl extends AbstractEAttestRequest implements EAttestCancellationRequest {

    /**
     * Becomes the date of the cancelattest transaction.
     */
    private Date startPeriod;
    /**
     * Sent as the value of the item coded CD_ITEM_MYCARENET.
     */
    private String invoicingNumber;

    @Override
    public Date getStartPeriod() {
        return startPeriod;
    }

    public void setStartPeriod(Date startPeriod) {
        this.startPeriod = startPeriod;
    }

    @Override
    public String getInvoicingNumber() {
        return invoicingNumber;
    }

    public void setInvoicingNumber(String invoicingNumber) {
        this.invoicingNumber = invoicingNumber;
    }
}
