/*
 * Reads the insurers' answer: the item under CD_ITEM_MYCARENET gives the invoicing number, every
 * other item one attested service (nomenclature code, tooth and fee). The xades is the one that
 * was sent.
 */
package be.evvovia.eattest.mapper;

import be.evvovia.eattest.model.EAttestData;
import be.evvovia.eattest.model.EattestReply;
import be.ehealth.businessconnector.mycarenet.attestv2.domain.SendAttestBuilderRequest;
import be.fgov.ehealth.messageservices.mycarenet.core.v1.SendTransactionResponse;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDCONTENT;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDCONTENTschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDITEM;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDITEMschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.ContentType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.ItemType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Turns a MyCareNet SendTransactionResponse into an EattestReply; the send and the cancel both end
 * in the byte[] overload.
 */
public class SendTransactionResponseToEAttestReplyMapper {

    @Inject
    public SendTransactionResponseToEAttestReplyMapper() {
    }

    /**
     * Takes the xades of the request that was sent, so the reply carries it.
     */
    public EattestReply map(SendAttestBuilderRequest request, SendTransactionResponse response) {
        return map(request.getSendAttestationRequest().getXades(), response);
    }

    /**
     * Reads only the first folder's first transaction, so a response without a folder, a
     * transaction, an item code or a content makes get(0) throw IndexOutOfBoundsException.
     */
    public EattestReply map(byte[] xades, SendTransactionResponse response) {
        // Stays null if no item has a CD_ITEM_MYCARENET code; with several such items the last one
        // wins.
        String invoicingNumber = null;
        List<EAttestData> eAttestData = new ArrayList<>();
        for (ItemType item : response.getKmehrmessage().getFolders().get(0).getTransactions().get(0).getItems()) {
            CDITEM cd = item.getCds().get(0);
            // Only the first code of an item decides whether it is the invoicing number or a
            // service; enum constants compare by identity.
            if (cd.getS() == CDITEMschemes.CD_ITEM_MYCARENET) {
                invoicingNumber = cd.getValue();
                continue;
            }
            // Only the first content of a service item is read.
            ContentType content = item.getContents().get(0);
            EAttestData data = new EAttestData();
            // Any code other than CD_NIHDI is taken as the tooth, and a later one overwrites an
            // earlier one; for example CD_NIHDI 371011, CD_ISO_3950 16 and decimal 25.50 give
            // 371011, tooth 16 and fee 25.50.
            for (CDCONTENT cdContent : content.getCds()) {
                if (cdContent.getS() == CDCONTENTschemes.CD_NIHDI) {
                    data.setNomenclatureCode(cdContent.getValue());
                } else {
                    data.setTooth(cdContent.getValue());
                }
            }
            data.setFee(content.getDecimal());
            eAttestData.add(data);
        }
        return new EattestReply(invoicingNumber, xades, eAttestData);
    }
}
