/*
 * Builds the Kmehr message of an eattest with VersionHelper.Version: a header with its Kmehr id
 * and release, the patient, and one MyCareNet transaction authored by the dentist whose items are
 * the attested services (a CD_ITEM treatment holding its nomenclature code, tooth and fee).
 */
package be.evvovia.eattest.mapper;

import be.evvovia.EvvoviaConstants;
import be.evvovia.VersionHelper;
import be.evvovia.eattest.model.EAttestData;
import be.evvovia.eattest.model.EAttestRequest;
import be.evvovia.prescription.model.EhealthRequest;
import be.evvovia.utils.KmehrUtils;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDCONTENTschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDITEMschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDTRANSACTIONschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.ContentType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.FolderType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.HeaderType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.ItemType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.Kmehrmessage;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.PersonType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.TransactionType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class EattestToSendTransactionRequestMapper {

    private final VersionHelper.Version version = new VersionHelper.Version(EvvoviaConstants.KMEHR_VERSION);

    @Inject
    public EattestToSendTransactionRequestMapper() {
    }

    public Kmehrmessage map(EAttestRequest input) {
        List<ItemType> items = new ArrayList<>();
        for (EAttestData eAttestData : input.geteAttestData()) {
            ContentType content = new ContentType();
            content.getCds().add(version.createCDContent(CDCONTENTschemes.CD_NIHDI, eAttestData.getNomenclatureCode(), null));
            content.getCds().add(version.createCDContent(CDCONTENTschemes.CD_ISO_3950, eAttestData.getTooth(), null));
            content.setDecimal(eAttestData.getFee());
            ItemType item = new ItemType();
            item.getIds().add(version.getIdkmehr(String.valueOf(items.size() + 1)));
            item.getCds().add(version.createCdItem(CDITEMschemes.CD_ITEM, "treatment"));
            item.getContents().add(content);
            items.add(item);
        }
        return map(input, input.getNiss(), input.getTreatmentDate(), "attest", items);
    }

    /**
     * The message around the given items, shared with the cancel: the transaction has the given
     * MyCareNet type and date, and the dentist of the request as its author.
     */
    Kmehrmessage map(EhealthRequest dentist, String niss, Date date, String transactionType, List<ItemType> items) {
        HeaderType header = new HeaderType();
        header.getIds().add(version.getIdkmehr(dentist.getDentistNihii() + "." + KmehrUtils.getDateAsString()));
        header.setRelease(version.release());
        header.setDate(new Date());
        PersonType patient = new PersonType();
        patient.setInss(niss);
        TransactionType transaction = new TransactionType();
        transaction.getCds().add(version.getCdtransaction(transactionType, CDTRANSACTIONschemes.CD_TRANSACTION_MYCARENET));
        transaction.setDate(date);
        transaction.setAuthor(version.getAuthorType(dentist));
        transaction.getItems().addAll(items);
        FolderType folder = new FolderType();
        folder.setPatient(patient);
        folder.getTransactions().add(transaction);
        Kmehrmessage kmehrmessage = new Kmehrmessage();
        kmehrmessage.setHeader(header);
        kmehrmessage.getFolders().add(folder);
        return kmehrmessage;
    }
}
