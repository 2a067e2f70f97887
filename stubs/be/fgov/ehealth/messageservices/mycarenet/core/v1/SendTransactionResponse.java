/*
 * Stand-in for the eHealth connector's MyCareNet transaction answer, unwrapped from an attest
 * answer: the insurers' Kmehr message.
 */
package be.fgov.ehealth.messageservices.mycarenet.core.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.Kmehrmessage;

public class SendTransactionResponse {

    private final Kmehrmessage kmehrmessage;

    public SendTransactionResponse(Kmehrmessage kmehrmessage) {
        this.kmehrmessage = kmehrmessage;
    }

    public Kmehrmessage getKmehrmessage() {
        return kmehrmessage;
    }
}
