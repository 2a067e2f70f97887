/*
 * Stand-in for the eHealth connector's Kmehr MyCareNet person, known by its INSS.
 */
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

public class PersonType {

    private String inss;

    public String getInss() {
        return inss;
    }

    public void setInss(String inss) {
        this.inss = inss;
    }
}
