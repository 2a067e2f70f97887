/*
 * Builds the Kmehr message of an eattest cancel: a cancelattest transaction whose one item names
 * the invoicing number to cancel under CD_ITEM_MYCARENET.
 */
package be.evvovia.eattest.mapper;

import be.evvovia.EvvoviaConstants;
import be.evvovia.VersionHelper;
import be.evvovia.eattest.model.EAttestCancellationRequest;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDITEMschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.ItemType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.Kmehrmessage;

import java.util.List;

import javax.inject.Inject;

/**
 * Builds only the one cancel item and hands the header, patient, transaction and author to the
 * package-private map of EattestToSendTransactionRequestMapper, so a send and a cancel share one
 * message layout.
 */
public class EattestToCancelEattestMapper {

    /**
     * Made from the same KMEHR_VERSION as the send mapper, so both parts of one message use the
     * same code table versions.
     */
    private final VersionHelper.Version version = new VersionHelper.Version(EvvoviaConstants.KMEHR_VERSION);
    private final EattestToSendTransactionRequestMapper eattestToSendTransactionRequestMapper;

    @Inject
    public EattestToCancelEattestMapper(EattestToSendTransactionRequestMapper eattestToSendTransactionRequestMapper) {
        this.eattestToSendTransactionRequestMapper = eattestToSendTransactionRequestMapper;
    }

    public Kmehrmessage map(EAttestCancellationRequest input) {
        ItemType item = new ItemType();
        // Id "1", since the cancel carries this single item.
        item.getIds().add(version.getIdkmehr("1"));
        // The scheme that SendTransactionResponseToEAttestReplyMapper reads back as the invoicing
        // number.
        item.getCds().add(version.createCdItem(CDITEMschemes.CD_ITEM_MYCARENET, input.getInvoicingNumber()));
        // The transaction gets type cancelattest, is dated at the start of the period and names
        // the request's niss as patient.
        return eattestToSendTransactionRequestMapper.map(input, input.getNiss(), input.getStartPeriod(), "cancelattest", List.of(item));
    }
}
