/*
 * The object graph of the service, built over EvvoViaModule: what the start class needs.
 */
package be.evvovia.dagger;

import be.evvovia.authentication.AuthenticationDelegator;
import be.evvovia.eattest.EAttestRoute;

import dagger.Component;

import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
@Component(modules = EvvoViaModule.class)
public interface EvvoViaComponent {

    Configuration configuration();

    @Named("version.env")
    String version();

    EAttestRoute eAttestRoute();

    AuthenticationDelegator authenticationDelegator();
}
