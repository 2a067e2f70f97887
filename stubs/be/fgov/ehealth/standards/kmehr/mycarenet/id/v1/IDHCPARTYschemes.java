/*
 * Stand-in for the eHealth connector's Kmehr MyCareNet enum of the same name: the schemes this
 * project uses.
 */
package be.fgov.ehealth.standards.kmehr.mycarenet.id.v1;

public enum IDHCPARTYschemes {
    ID_HCPARTY, INSS
}
