/*
 * Stand-in for the eHealth connector's Kmehr MyCareNet content: codes or a decimal.
 */
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDCONTENT;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ContentType {

    private final List<CDCONTENT> cds = new ArrayList<>();
    private BigDecimal decimal;

    public List<CDCONTENT> getCds() {
        return cds;
    }

    public BigDecimal getDecimal() {
        return decimal;
    }

    public void setDecimal(BigDecimal decimal) {
        this.decimal = decimal;
    }
}
