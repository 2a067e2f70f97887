/*
 * Stand-in for the eHealth connector's attest v2 built send request: the request to send, whose
 * xades is its business content.
 */
package be.ehealth.businessconnector.mycarenet.attestv2.domain;

import be.fgov.ehealth.mycarenet.attest.protocol.v2.SendAttestationRequest;

public class SendAttestBuilderRequest {

    private final SendAttestationRequest sendAttestationRequest;

    public SendAttestBuilderRequest(SendAttestationRequest sendAttestationRequest) {
        this.sendAttestationRequest = sendAttestationRequest;
    }

    public SendAttestationRequest getSendAttestationRequest() {
        return sendAttestationRequest;
    }

    public byte[] getBusinessContent() {
        return sendAttestationRequest.getXades();
    }
}
