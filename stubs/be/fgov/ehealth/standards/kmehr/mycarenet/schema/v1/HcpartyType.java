/*
 * Stand-in for the eHealth connector's Kmehr MyCareNet health-care party.
 */
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDHCPARTY;
import be.fgov.ehealth.standards.kmehr.mycarenet.id.v1.IDHCPARTY;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no free-text name and no telecoms, both of which a Kmehr health-care party may carry.
 */
public class HcpartyType {

    private final List<IDHCPARTY> ids = new ArrayList<>();
    private final List<CDHCPARTY> cds = new ArrayList<>();
    private String firstname;
    private String familyname;
    private final List<AddressType> addresses = new ArrayList<>();

    public List<IDHCPARTY> getIds() {
        return ids;
    }

    public List<CDHCPARTY> getCds() {
        return cds;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getFamilyname() {
        return familyname;
    }

    public void setFamilyname(String familyname) {
        this.familyname = familyname;
    }

    public List<AddressType> getAddresses() {
        return addresses;
    }
}
