/*
 * Stand-in for the eHealth connector's attest v2 send answer: the insurers' Kmehr message.
 */
package be.fgov.ehealth.mycarenet.attest.protocol.v2;

import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.Kmehrmessage;

public class SendAttestationResponse {

    private final Kmehrmessage kmehrmessage;

    public SendAttestationResponse(Kmehrmessage kmehrmessage) {
        this.kmehrmessage = kmehrmessage;
    }

    public Kmehrmessage getKmehrmessage() {
        return kmehrmessage;
    }
}
