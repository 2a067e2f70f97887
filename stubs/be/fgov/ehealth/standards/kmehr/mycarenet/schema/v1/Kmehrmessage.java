/*
 * Stand-in for the eHealth connector's Kmehr MyCareNet message: a header and its folders.
 */
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import java.util.ArrayList;
import java.util.List;

public class Kmehrmessage {

    private HeaderType header;
    private final List<FolderType> folders = new ArrayList<>();

    public HeaderType getHeader() {
        return header;
    }

    public void setHeader(HeaderType header) {
        this.header = header;
    }

    public List<FolderType> getFolders() {
        return folders;
    }
}
