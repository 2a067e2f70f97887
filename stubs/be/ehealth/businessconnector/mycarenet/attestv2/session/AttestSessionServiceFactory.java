/*
 * Stand-in for the eHealth connector's attest v2 service factory: hands out one attest service.
 */
package be.ehealth.businessconnector.mycarenet.attestv2.session;

public final class AttestSessionServiceFactory {

    private static final AttestService ATTEST_SERVICE = new AttestService();

    private AttestSessionServiceFactory() {
    }

    public static AttestService getAttestService() {
        return ATTEST_SERVICE;
    }
}
