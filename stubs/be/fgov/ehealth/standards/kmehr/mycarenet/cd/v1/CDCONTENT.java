/*
 * Stand-in for the eHealth connector's Kmehr MyCareNet content code, which may name a local
 * scheme SL besides the shared parts.
 */
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

public class CDCONTENT extends CodeType<CDCONTENTschemes> {

    private String sl;

    public String getSL() {
        return sl;
    }

    public void setSL(String sl) {
        this.sl = sl;
    }
}
