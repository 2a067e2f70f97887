/*
 * Reads the insurers' answer to a cancel as the send answer is read: the cancelled invoicing
 * number and the services it held.
 */
package be.evvovia.eattest.mapper;

import be.evvovia.eattest.model.EattestReply;
import be.ehealth.businessconnector.mycarenet.attestv2.domain.CancelAttestBuilderRequest;
import be.fgov.ehealth.messageservices.mycarenet.core.v1.SendTransactionResponse;

import javax.inject.Inject;

public class CancelTransactionResponseToEAttestReplyMapper {

    private final SendTransactionResponseToEAttestReplyMapper sendTransactionResponseToEAttestReplyMapper;

    @Inject
    public CancelTransactionResponseToEAttestReplyMapper(SendTransactionResponseToEAttestReplyMapper sendTransactionResponseToEAttestReplyMapper) {
        this.sendTransactionResponseToEAttestReplyMapper = sendTransactionResponseToEAttestReplyMapper;
    }

    public EattestReply map(CancelAttestBuilderRequest request, SendTransactionResponse response) {
        return sendTransactionResponseToEAttestReplyMapper.map(request.getCancelAttestationRequest().getXades(), response);
    }
}
