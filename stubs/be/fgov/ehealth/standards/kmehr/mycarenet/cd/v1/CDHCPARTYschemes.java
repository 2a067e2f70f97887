/*
 * Stand-in for the eHealth connector's Kmehr MyCareNet enum of the same name: the schemes this
 * project uses.
 */
package be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1;

public enum CDHCPARTYschemes {
    CD_HCPARTY
}
