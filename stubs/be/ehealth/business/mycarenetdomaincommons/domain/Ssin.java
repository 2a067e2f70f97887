/*
 * Stand-in for the eHealth MyCareNet social security number (SSIN, the niss) of a patient.
 */
package be.ehealth.business.mycarenetdomaincommons.domain;

public class Ssin {

    private final String value;

    public Ssin(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
