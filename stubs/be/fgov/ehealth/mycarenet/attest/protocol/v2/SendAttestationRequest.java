/*
 * Stand-in for the eHealth connector's attest v2 send request.
 */
package be.fgov.ehealth.mycarenet.attest.protocol.v2;

import be.ehealth.business.mycarenetdomaincommons.domain.Ssin;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.Kmehrmessage;

public class SendAttestationRequest extends AttestationRequest {

    public SendAttestationRequest(Ssin ssin, Kmehrmessage kmehrmessage, byte[] xades) {
        super(ssin, kmehrmessage, xades);
    }
}
