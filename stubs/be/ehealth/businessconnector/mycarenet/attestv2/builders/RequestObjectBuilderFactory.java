/*
 * Stand-in for the eHealth connector's attest v2 request builder factory: hands out one builder.
 */
package be.ehealth.businessconnector.mycarenet.attestv2.builders;

public final class RequestObjectBuilderFactory {

    private static final RequestObjectBuilder REQUEST_OBJECT_BUILDER = new RequestObjectBuilder();

    private RequestObjectBuilderFactory() {
    }

    public static RequestObjectBuilder getRequestObjectBuilder() {
        return REQUEST_OBJECT_BUILDER;
    }
}
