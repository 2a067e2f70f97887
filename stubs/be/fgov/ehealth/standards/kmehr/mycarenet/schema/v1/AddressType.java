/*
 * Stand-in for the eHealth connector's Kmehr MyCareNet address of a health-care party.
 */
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

/**
 * Country is a plain string here, while a Kmehr address holds it as a coded country element.
 */
public class AddressType {

    private String street;
    private String housenumber;
    private String zip;
    private String city;
    private String country;

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getHousenumber() {
        return housenumber;
    }

    public void setHousenumber(String housenumber) {
        this.housenumber = housenumber;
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
