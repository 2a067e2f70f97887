/*
 * A postal address of a prescriber.
 */
package be.evvovia.prescription.model;

/**
 * Plain bean that AddressMapper copies field by field into a Kmehr AddressType.
 */
public class Address {

    private String street;
    /**
     * Kept as text, as in the test's "12", and copied unchanged.
     */
    private String houseNumber;
    /**
     * Text too, so a zip keeps any leading zeros; country is likewise passed on as given, like
     * "BE".
     */
    private String zip;
    private String city;
    private String country;

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
