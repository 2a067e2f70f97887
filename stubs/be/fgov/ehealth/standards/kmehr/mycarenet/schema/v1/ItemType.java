/*
 * Stand-in for the eHealth connector's Kmehr MyCareNet item: its codes and contents.
 */
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDITEM;
import be.fgov.ehealth.standards.kmehr.mycarenet.id.v1.IDKMEHR;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds item ids, codes and contents in lists filled through their getters.
 */
public class ItemType {

    private final List<IDKMEHR> ids = new ArrayList<>();
    private final List<CDITEM> cds = new ArrayList<>();
    private final List<ContentType> contents = new ArrayList<>();

    public List<IDKMEHR> getIds() {
        return ids;
    }

    public List<CDITEM> getCds() {
        return cds;
    }

    public List<ContentType> getContents() {
        return contents;
    }
}
