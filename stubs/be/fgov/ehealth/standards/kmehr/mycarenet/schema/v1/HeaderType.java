/*
 * Stand-in for the eHealth connector's Kmehr MyCareNet message header: its id, release and date.
 */
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.id.v1.IDKMEHR;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds header release and date; ids are added to the list getIds returns.
 */
public class HeaderType {

    private String release;
    private final List<IDKMEHR> ids = new ArrayList<>();
    private Date date;

    public String getRelease() {
        return release;
    }

    public void setRelease(String release) {
        this.release = release;
    }

    public List<IDKMEHR> getIds() {
        return ids;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
