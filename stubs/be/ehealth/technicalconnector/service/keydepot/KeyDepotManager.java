/*
 * Stand-in for the eHealth key depot manager: the project only injects it.
 */
package be.ehealth.technicalconnector.service.keydepot;

public interface KeyDepotManager {
}
