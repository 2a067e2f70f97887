/*
 * Stand-in for the eHealth key depot manager factory: hands out one shared manager.
 */
package be.ehealth.technicalconnector.service.keydepot;

public final class KeyDepotManagerFactory {

    private static final KeyDepotManager KEY_DEPOT_MANAGER = new KeyDepotManager() {
    };

    private KeyDepotManagerFactory() {
    }

    public static KeyDepotManager getKeyDepotManager() {
        return KEY_DEPOT_MANAGER;
    }
}
