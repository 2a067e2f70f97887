/*
 * Stand-in for the insurers' eAttest service behind the eHealth connector (not served by any
 * registry). It needs an open eHealth session and a niss. A sent attestation gets a new invoicing
 * number, and its services are kept under it; a cancel names that number in an item of scheme
 * CD_ITEM_MYCARENET and gets the services back, once. Each answer is a Kmehr message with the
 * request's header, patient and transaction code, an item with the invoicing number, then the
 * services.
 */
package be.ehealth.businessconnector.mycarenet.attestv2.session;

import be.ehealth.technicalconnector.exception.ConnectorException;
import be.ehealth.technicalconnector.session.Session;
import be.fgov.ehealth.mycarenet.attest.protocol.v2.AttestationRequest;
import be.fgov.ehealth.mycarenet.attest.protocol.v2.CancelAttestationRequest;
import be.fgov.ehealth.mycarenet.attest.protocol.v2.CancelAttestationResponse;
import be.fgov.ehealth.mycarenet.attest.protocol.v2.SendAttestationRequest;
import be.fgov.ehealth.mycarenet.attest.protocol.v2.SendAttestationResponse;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDITEM;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDITEMschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.FolderType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.ItemType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.Kmehrmessage;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.TransactionType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Answers each call itself from memory, where the real service sends the request over the network
 * to the insurers; the request's xades is never read here, and the invoicing numbers and stored
 * services last only as long as this one instance.
 */
public class AttestService {

    private final AtomicLong lastInvoicingNumber = new AtomicLong();
    private final Map<String, List<ItemType>> attestations = new ConcurrentHashMap<>();

    public SendAttestationResponse sendAttestation(SendAttestationRequest request) throws ConnectorException {
        check(request);
        String invoicingNumber = String.valueOf(lastInvoicingNumber.incrementAndGet());
        List<ItemType> services = new ArrayList<>(transaction(request.getKmehrmessage()).getItems());
        attestations.put(invoicingNumber, services);
        return new SendAttestationResponse(answer(request.getKmehrmessage(), invoicingNumber, services));
    }

    public CancelAttestationResponse cancelAttestation(CancelAttestationRequest request) throws ConnectorException {
        check(request);
        String invoicingNumber = null;
        for (ItemType item : transaction(request.getKmehrmessage()).getItems()) {
            for (CDITEM cd : item.getCds()) {
                if (cd.getS() == CDITEMschemes.CD_ITEM_MYCARENET) {
                    invoicingNumber = cd.getValue();
                }
            }
        }
        List<ItemType> services = invoicingNumber == null ? null : attestations.remove(invoicingNumber);
        if (services == null) {
            throw new ConnectorException("No attestation holds the invoicing number " + invoicingNumber);
        }
        return new CancelAttestationResponse(answer(request.getKmehrmessage(), invoicingNumber, services));
    }

    private static void check(AttestationRequest request) throws ConnectorException {
        if (Session.getInstance().getSAMLToken() == null) {
            throw new ConnectorException("No eHealth session is open");
        }
        if (request.getSsin() == null || request.getSsin().getValue() == null || request.getSsin().getValue().isEmpty()) {
            throw new ConnectorException("The patient's niss is empty");
        }
    }

    private static TransactionType transaction(Kmehrmessage kmehrmessage) {
        return kmehrmessage.getFolders().get(0).getTransactions().get(0);
    }

    private static Kmehrmessage answer(Kmehrmessage request, String invoicingNumber, List<ItemType> services) {
        CDITEM cd = new CDITEM();
        cd.setS(CDITEMschemes.CD_ITEM_MYCARENET);
        cd.setValue(invoicingNumber);
        ItemType invoicingItem = new ItemType();
        invoicingItem.getCds().add(cd);

        TransactionType transaction = new TransactionType();
        transaction.getCds().addAll(transaction(request).getCds());
        transaction.getItems().add(invoicingItem);
        transaction.getItems().addAll(services);
        FolderType folder = new FolderType();
        folder.setPatient(request.getFolders().get(0).getPatient());
        folder.getTransactions().add(transaction);
        Kmehrmessage answer = new Kmehrmessage();
        answer.setHeader(request.getHeader());
        answer.getFolders().add(folder);
        return answer;
    }
}
