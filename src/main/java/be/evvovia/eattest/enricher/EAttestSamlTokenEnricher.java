/*
 * Merges the answer of direct:AuthenticationDelegator into an eattest exchange: the request stays
 * the body, and the SAML token of the opened session goes onto the exchange as SAML_TOKEN.
 */
package be.evvovia.eattest.enricher;

import be.ehealth.technicalconnector.session.SAMLToken;

import javax.inject.Inject;

import org.apache.camel.AggregationStrategy;
import org.apache.camel.Exchange;

public class EAttestSamlTokenEnricher implements AggregationStrategy {

    public static final String SAML_TOKEN = "SAMLToken";

    @Inject
    public EAttestSamlTokenEnricher() {
    }

    @Override
    public Exchange aggregate(Exchange original, Exchange resource) {
        original.setProperty(SAML_TOKEN, resource.getIn().getBody(SAMLToken.class));
        return original;
    }
}
