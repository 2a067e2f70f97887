/*
 * Stand-in for the eHealth connector's Kmehr MyCareNet health-care party code.
 */
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

public class CDHCPARTY extends CodeType<CDHCPARTYschemes> {
}
