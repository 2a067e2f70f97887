/*
 * Stand-in for the eHealth therapeutic link service factory: hands out one shared service.
 */
package be.ehealth.businessconnector.therlink.service;

public final class ServiceFactory {

    private static final TherLinkService THER_LINK_SERVICE = new TherLinkService() {
    };

    private ServiceFactory() {
    }

    public static TherLinkService getTherLinkService() {
        return THER_LINK_SERVICE;
    }
}
