/*
 * The insurers' answer to an eattest: its invoicing number, the xades that was sent and the
 * services of the attestation.
 */
package be.evvovia.eattest.model;

import java.util.List;

public class EattestReply {

    private final String invoicingNumber;
    private final byte[] xades;
    private final List<EAttestData> eAttestData;

    public EattestReply(String invoicingNumber, byte[] xades, List<EAttestData> eAttestData) {
        this.invoicingNumber = invoicingNumber;
        this.xades = xades;
        this.eAttestData = eAttestData;
    }

    public String getInvoicingNumber() {
        return invoicingNumber;
    }

    public byte[] getXades() {
        return xades;
    }

    public List<EAttestData> geteAttestData() {
        return eAttestData;
    }
}
