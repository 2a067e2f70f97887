/*
 * Stand-in for the eHealth connector's Kmehr MyCareNet health-care party identifier.
 */
package be.fgov.ehealth.standards.kmehr.mycarenet.id.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CodeType;

public class IDHCPARTY extends CodeType<IDHCPARTYschemes> {
}
