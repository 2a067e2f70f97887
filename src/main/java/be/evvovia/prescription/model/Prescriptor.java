/*
 * A prescriber: names, NIHII, NISS, quality and address, any of the last four possibly empty.
 */
package be.evvovia.prescription.model;

/**
 * Bean read by VersionHelper.Version.getHcParty, which VersionHelperTest checks; the names are
 * always set there, the other four may be empty or absent.
 */
public class Prescriptor {

    private String lastName;
    private String firstName;
    /**
     * An empty string adds no ID_HCPARTY id to the party, as VersionHelperTest shows.
     */
    private String nihii;
    /**
     * Becomes an INSS id when not empty.
     */
    private String niss;
    /**
     * Becomes the CD_HCPARTY code when not empty.
     */
    private String quality;
    /**
     * Mapped with AddressMapper when present; null adds no address.
     */
    private Address address;

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getNihii() {
        return nihii;
    }

    public void setNihii(String nihii) {
        this.nihii = nihii;
    }

    public String getNiss() {
        return niss;
    }

    public void setNiss(String niss) {
        this.niss = niss;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }
}
