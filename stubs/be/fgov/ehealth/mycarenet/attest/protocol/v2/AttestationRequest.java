/*
 * Stand-in for the eHealth connector's attest v2 protocol (not served by any registry): what a
 * send or cancel request carries to the insurers, the patient's SSIN, the Kmehr message and the
 * xades made from it.
 */
package be.fgov.ehealth.mycarenet.attest.protocol.v2;

import be.ehealth.business.mycarenetdomaincommons.domain.Ssin;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.Kmehrmessage;

public abstract class AttestationRequest {

    private final Ssin ssin;
    private final Kmehrmessage kmehrmessage;
    private final byte[] xades;

    protected AttestationRequest(Ssin ssin, Kmehrmessage kmehrmessage, byte[] xades) {
        this.ssin = ssin;
        this.kmehrmessage = kmehrmessage;
        this.xades = xades;
    }

    public Ssin getSsin() {
        return ssin;
    }

    public Kmehrmessage getKmehrmessage() {
        return kmehrmessage;
    }

    public byte[] getXades() {
        return xades;
    }
}
