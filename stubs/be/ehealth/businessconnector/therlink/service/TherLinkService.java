/*
 * Stand-in for the eHealth therapeutic link service: the project only injects it.
 */
package be.ehealth.businessconnector.therlink.service;

public interface TherLinkService {
}
