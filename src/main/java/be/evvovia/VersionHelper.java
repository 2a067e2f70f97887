/*
 * Builds Kmehr MyCareNet identifier and code elements (IDHCPARTY, CDHCPARTY, CDCONTENT,
 * CDTRANSACTION, CDITEM, IDKMEHR) and health-care party and author blocks. Each element is stamped
 * with a scheme version looked up in a static key-to-version table. The nested Version class is
 * the entry point: callers create one and call its factory methods, which read the table either by
 * a fixed key or by the scheme enum's name(). Party builders reuse the smaller factories, so
 * getAuthorType calls getDentistIdHcParty, which calls createIdhcparty and createCdhcparty.
 */
package be.evvovia;

import be.evvovia.mapper.AddressMapper;
import be.evvovia.prescription.model.EhealthRequest;
import be.evvovia.prescription.model.Prescriptor;
import be.evvovia.utils.StringUtils;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDCONTENT;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDCONTENTschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDHCPARTY;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDHCPARTYschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDITEM;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDITEMschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDTRANSACTION;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDTRANSACTIONschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.id.v1.IDHCPARTY;
import be.fgov.ehealth.standards.kmehr.mycarenet.id.v1.IDHCPARTYschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.id.v1.IDKMEHR;
import be.fgov.ehealth.standards.kmehr.mycarenet.id.v1.IDKMEHRschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.AuthorType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.HcpartyType;

import java.util.HashMap;
import java.util.Map;

/**
 * Helper scheme for the Kmehr version, versions of standard key-values like CD_HCPARTY and so on...
 */
public class VersionHelper {


    /**
     * Filled once by the static block below. Keys are either fixed names or enum constant names,
     * because createCDContent, getCdtransaction and createCdItem look up scheme.name().
     */
    private static final Map<String, String> map_1_25 = new HashMap<>();
    static {
        // Not a scheme version but the release date that release() returns.
        map_1_25.put("release", "20180601");
        map_1_25.put("ID_KMEHR", "1.0");
        map_1_25.put("ID_HCPARTY", "1.0");
        map_1_25.put("ID_INSURANCE", "1.0");
        map_1_25.put("CD_ITEM", "1.11");
        map_1_25.put("CD_HCPARTY", "1.14");
        map_1_25.put("CD_ITEM_MYCARENET", "1.4");
        map_1_25.put("CD_STANDARD", "1.26");

        map_1_25.put("CD_TRANSACTION_MYCARENET", "1.4");
        map_1_25.put("CD_NIHDI_RELATEDSERVICE", "1.0");
        map_1_25.put("CD_CURRENCY", "1.0");
        map_1_25.put("CD_NIHDI", "1.0");
        map_1_25.put("CD_ISO_3950", "1.0");
        map_1_25.put("LOCAL", "1.0");
    }

    public static class Version {

        /**
         * Every instance points at the same static table whatever string reaches the constructor,
         * so all Version objects give the same answers.
         */
        private Map<String, String> map = VersionHelper.map_1_25;
        public Version(String version) {
        }

        /**
         * Unlike the factory methods, which store a null version when a key is absent, this lookup
         * fails fast: Get("CD_ITEM") returns "1.11", while an unknown key throws
         * NullPointerException.
         */
        public String Get(String key) {
            String result = map.get(key);
            if (result == null) {
                throw new NullPointerException();
            }
            return result;
        }

        /**
         * Gives the same result as createCdhcparty: the CD_HCPARTY version "1.14" with the given
         * scheme and value.
         */
        public CDHCPARTY getCdhcparty(CDHCPARTYschemes cdHcparty, String value){
            CDHCPARTY cdhcparty = new CDHCPARTY();
            cdhcparty.setSV(map.get("CD_HCPARTY"));
            cdhcparty.setS(cdHcparty);
            cdhcparty.setValue(value);
            return cdhcparty;
        }

        private IDHCPARTY createIdhcparty(IDHCPARTYschemes scheme, String value) {
            IDHCPARTY idhcparty = new IDHCPARTY();
            idhcparty.setSV(map.get("ID_HCPARTY"));
            idhcparty.setValue(value);
            idhcparty.setS(scheme);
            return idhcparty;
        }

        /**
         * Optional fields are added only when present: NIHII and NISS are skipped if empty,
         * quality becomes a CD_HCPARTY code only if non-empty, and the address is converted
         * through addressMapper.map2 only if non-null. Ids keep the order NIHII, then INSS.
         */
        public HcpartyType getHcParty(Prescriptor from, AddressMapper addressMapper) {
            HcpartyType hcpartyType = new HcpartyType();
            hcpartyType.setFamilyname(from.getLastName());
            hcpartyType.setFirstname(from.getFirstName());

            if (!StringUtils.isEmpty(from.getNihii())) {
                hcpartyType.getIds().add(createIdhcparty(IDHCPARTYschemes.ID_HCPARTY, from.getNihii()));
            }
            if (!StringUtils.isEmpty(from.getNiss())) {
                hcpartyType.getIds().add(createIdhcparty(IDHCPARTYschemes.INSS, from.getNiss()));
            }
            if (!StringUtils.isEmpty(from.getQuality())) {
                hcpartyType.getCds().add(createCdhcparty(CDHCPARTYschemes.CD_HCPARTY, from.getQuality()));
            }
            if (from.getAddress() != null) {
                hcpartyType.getAddresses().add(addressMapper.map2(from.getAddress()));
            }

            return hcpartyType;
        }

        public CDHCPARTY createCdhcparty(CDHCPARTYschemes scheme, String value) {
            CDHCPARTY cdhcparty = new CDHCPARTY();
            cdhcparty.setSV(map.get("CD_HCPARTY"));
            cdhcparty.setValue(value);
            cdhcparty.setS(scheme);
            return cdhcparty;
        }




        /**
         * Unlike getHcParty, both ids are added without checking for empty values, and the role
         * code is always the fixed "persdentist" under CD_HCPARTY version "1.14".
         */
        public HcpartyType getDentistIdHcParty(EhealthRequest from) {
            HcpartyType hcpartyType = new HcpartyType();
            hcpartyType.setFamilyname(from.getDentistLastName());
            hcpartyType.setFirstname(from.getDentistFirstName());
            hcpartyType.getIds().add(createIdhcparty(IDHCPARTYschemes.ID_HCPARTY, from.getDentistNihii()));
            hcpartyType.getIds().add(createIdhcparty(IDHCPARTYschemes.INSS, from.getDentistNiss()));
            hcpartyType.getCds().add(createCdhcparty(CDHCPARTYschemes.CD_HCPARTY, "persdentist"));
            return hcpartyType;
        }

        public IDKMEHR getIdkmehr(String value) {
            IDKMEHR idkmehr = new IDKMEHR();
            idkmehr.setValue(value);
            idkmehr.setSV(map.get("ID_KMEHR"));
            idkmehr.setS(IDKMEHRschemes.ID_KMEHR);
            return idkmehr;
        }


        /**
         * The author holds exactly one party, the dentist built from the request.
         */
        public AuthorType getAuthorType(EhealthRequest from) {
            AuthorType authorType = new AuthorType();
            authorType.getHcparties().add(getDentistIdHcParty(from));
            return authorType;
        }

        public CDCONTENT createCDContent(CDCONTENTschemes cdContentSchemes, String value, String sl) {
            CDCONTENT cdcontent = new CDCONTENT();
            cdcontent.setValue(value);
            cdcontent.setS(cdContentSchemes);
            // SL is set only when given, so passing null leaves that attribute unset.
            if (sl != null) {
                cdcontent.setSL(sl);
            }
            // The version comes from the scheme enum's name; for example, a scheme named CD_NIHDI
            // gets "1.0", while a name missing from the table gives a null version.
            cdcontent.setSV(map.get(cdContentSchemes.name()));
            return cdcontent;
        }

        public CDTRANSACTION getCdtransaction(String type, CDTRANSACTIONschemes cdTransactionSchemes) {
            CDTRANSACTION cdtransaction = new CDTRANSACTION();
            cdtransaction.setS(cdTransactionSchemes);
            // Looked up by enum name, so CD_TRANSACTION_MYCARENET yields "1.4".
            cdtransaction.setSV(map.get(cdTransactionSchemes.name()));
            cdtransaction.setValue(type);
            return cdtransaction;
        }

        public String release() {
            return map.get("release");
        }

        public CDITEM createCdItem(CDITEMschemes cdItemSchemes, String value) {
            CDITEM cditem = new CDITEM();
            // Uses the same name-based lookup: CD_ITEM gives "1.11" and CD_ITEM_MYCARENET gives
            // "1.4".
            cditem.setSV(map.get(cdItemSchemes.name()));
            cditem.setS(cdItemSchemes);
            cditem.setValue(value);
            return cditem;
        }
    }
}
