/*
 * Stand-in for the eHealth connector's Kmehr MyCareNet identifier of a Kmehr element.
 */
package be.fgov.ehealth.standards.kmehr.mycarenet.id.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CodeType;

public class IDKMEHR extends CodeType<IDKMEHRschemes> {
}
