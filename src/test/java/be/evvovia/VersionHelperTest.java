/*
 * Checks two parts of VersionHelper.Version built on EvvoviaConstants.KMEHR_VERSION: getHcParty,
 * which turns a Prescriptor into a Kmehr healthcare party through AddressMapper, and Get, which
 * looks up a code table's version by name. The first test compares a fully filled prescriber with
 * one whose NIHII, NISS and quality are empty strings and whose address is unset.
 */
package be.evvovia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import be.evvovia.mapper.AddressMapper;
import be.evvovia.prescription.model.Address;
import be.evvovia.prescription.model.Prescriptor;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDHCPARTYschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.id.v1.IDHCPARTYschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.AddressType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.HcpartyType;

import org.junit.jupiter.api.Test;

class VersionHelperTest {

    private final VersionHelper.Version version = new VersionHelper.Version(EvvoviaConstants.KMEHR_VERSION);

    @Test
    void getHcPartyAddsOnlyWhatThePrescriberHas() {
        Address address = new Address();
        address.setStreet("Rue Haute");
        address.setHouseNumber("12");
        address.setZip("1000");
        address.setCity("Bruxelles");
        address.setCountry("BE");
        Prescriptor full = new Prescriptor();
        full.setLastName("Peeters");
        full.setFirstName("An");
        full.setNihii("30012345001");
        full.setNiss("75020254321");
        full.setQuality("persdentist");
        full.setAddress(address);

        HcpartyType party = version.getHcParty(full, new AddressMapper());
        assertEquals("Peeters", party.getFamilyname());
        // The ids come in a fixed order: the NIHII under ID_HCPARTY first, then the NISS under
        // INSS.
        assertEquals(IDHCPARTYschemes.ID_HCPARTY, party.getIds().get(0).getS());
        assertEquals("30012345001", party.getIds().get(0).getValue());
        assertEquals(IDHCPARTYschemes.INSS, party.getIds().get(1).getS());
        assertEquals("75020254321", party.getIds().get(1).getValue());
        assertEquals(CDHCPARTYschemes.CD_HCPARTY, party.getCds().get(0).getS());
        assertEquals("persdentist", party.getCds().get(0).getValue());
        // The quality code carries the CD_HCPARTY table version as its SV.
        assertEquals("1.14", party.getCds().get(0).getSV());
        AddressType mapped = party.getAddresses().get(0);
        // Joining the five fields with spaces checks the whole mapped address in one assertion.
        assertEquals("Rue Haute 12 1000 Bruxelles BE",
                String.join(" ", mapped.getStreet(), mapped.getHousenumber(), mapped.getZip(), mapped.getCity(), mapped.getCountry()));

        Prescriptor bare = new Prescriptor();
        bare.setLastName("Peeters");
        bare.setNihii("");
        bare.setNiss("");
        bare.setQuality("");
        HcpartyType empty = version.getHcParty(bare, new AddressMapper());
        // Empty strings and a null address add no id, code or address, so only the family name is
        // left.
        assertTrue(empty.getIds().isEmpty() && empty.getCds().isEmpty() && empty.getAddresses().isEmpty());
    }

    @Test
    void getAnswersTheTableOrThrows() {
        assertEquals("1.11", version.Get("CD_ITEM"));
        // A name missing from the table throws NullPointerException instead of answering null.
        assertThrows(NullPointerException.class, () -> version.Get("CD_UNKNOWN"));
    }
}
