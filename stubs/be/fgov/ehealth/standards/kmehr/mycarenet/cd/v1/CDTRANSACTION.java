/*
 * Stand-in for the eHealth connector's Kmehr MyCareNet transaction code.
 */
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

public class CDTRANSACTION extends CodeType<CDTRANSACTIONschemes> {
}
