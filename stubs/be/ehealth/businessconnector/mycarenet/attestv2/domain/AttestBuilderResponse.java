/*
 * Stand-in for the eHealth connector's attest v2 handled answer: the transaction answer it holds.
 */
package be.ehealth.businessconnector.mycarenet.attestv2.domain;

import be.fgov.ehealth.messageservices.mycarenet.core.v1.SendTransactionResponse;

public class AttestBuilderResponse {

    private final SendTransactionResponse sendTransactionResponse;

    public AttestBuilderResponse(SendTransactionResponse sendTransactionResponse) {
        this.sendTransactionResponse = sendTransactionResponse;
    }

    public SendTransactionResponse getSendTransactionResponse() {
        return sendTransactionResponse;
    }
}
