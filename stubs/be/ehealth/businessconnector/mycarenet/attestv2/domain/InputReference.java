/*
 * Stand-in for the eHealth connector's attest v2 input reference: the caller's reference of a
 * request, which this stand-in only passes on.
 */
package be.ehealth.businessconnector.mycarenet.attestv2.domain;

public class InputReference {
}
