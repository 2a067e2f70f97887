/*
 * Stand-in for the eHealth connector's Kmehr MyCareNet author: its health-care parties.
 */
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import java.util.ArrayList;
import java.util.List;

public class AuthorType {

    private final List<HcpartyType> hcparties = new ArrayList<>();

    public List<HcpartyType> getHcparties() {
        return hcparties;
    }
}
