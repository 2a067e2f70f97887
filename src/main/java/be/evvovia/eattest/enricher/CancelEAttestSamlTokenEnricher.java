/*
 * The same merge for an eattest cancel.
 */
package be.evvovia.eattest.enricher;

import javax.inject.Inject;

public class CancelEAttestSamlTokenEnricher extends EAttestSamlTokenEnricher {

    @Inject
    public CancelEAttestSamlTokenEnricher() {
    }
}
