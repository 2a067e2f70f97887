/*
 * Stand-in for the eHealth connector's attest v2 answer handler: it takes the insurers' Kmehr
 * answer out of a send or cancel answer (no signature to check here).
 */
package be.ehealth.businessconnector.mycarenet.attestv2.builders.impl;

import be.ehealth.businessconnector.mycarenet.attestv2.domain.AttestBuilderResponse;
import be.ehealth.businessconnector.mycarenet.attestv2.domain.SendAttestBuilderRequest;
import be.fgov.ehealth.messageservices.mycarenet.core.v1.SendTransactionResponse;
import be.fgov.ehealth.mycarenet.attest.protocol.v2.CancelAttestationRequest;
import be.fgov.ehealth.mycarenet.attest.protocol.v2.CancelAttestationResponse;
import be.fgov.ehealth.mycarenet.attest.protocol.v2.SendAttestationResponse;

public class ResponseObjectBuilderImpl {

    public AttestBuilderResponse handleSendResponseType(SendAttestationResponse response, SendAttestBuilderRequest request) {
        return new AttestBuilderResponse(new SendTransactionResponse(response.getKmehrmessage()));
    }

    public AttestBuilderResponse handleCancelResponseType(CancelAttestationResponse response, CancelAttestationRequest request) {
        return new AttestBuilderResponse(new SendTransactionResponse(response.getKmehrmessage()));
    }
}
