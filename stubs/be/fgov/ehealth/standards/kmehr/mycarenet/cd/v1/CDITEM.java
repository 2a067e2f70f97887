/*
 * Stand-in for the eHealth connector's Kmehr MyCareNet item code.
 */
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

public class CDITEM extends CodeType<CDITEMschemes> {
}
