/*
 * Stand-in for the eHealth connector's attest v2 built cancel request.
 */
package be.ehealth.businessconnector.mycarenet.attestv2.domain;

import be.fgov.ehealth.mycarenet.attest.protocol.v2.CancelAttestationRequest;

public class CancelAttestBuilderRequest {

    private final CancelAttestationRequest cancelAttestationRequest;

    public CancelAttestBuilderRequest(CancelAttestationRequest cancelAttestationRequest) {
        this.cancelAttestationRequest = cancelAttestationRequest;
    }

    public CancelAttestationRequest getCancelAttestationRequest() {
        return cancelAttestationRequest;
    }
}
