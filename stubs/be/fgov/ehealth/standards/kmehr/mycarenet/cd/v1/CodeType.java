/*
 * Stand-in for the eHealth connector's Kmehr MyCareNet types (not served by any registry): what
 * every Kmehr code and identifier holds, its scheme S, the scheme version SV and its value.
 */
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

public abstract class CodeType<S extends Enum<S>> {

    private S s;
    private String sv;
    private String value;

    public S getS() {
        return s;
    }

    public void setS(S s) {
        this.s = s;
    }

    public String getSV() {
        return sv;
    }

    public void setSV(String sv) {
        this.sv = sv;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
