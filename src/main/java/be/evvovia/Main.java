/*
 * Starts the service: builds the Dagger component, binds Camel's REST as JSON on the configured
 * port, adds EAttestRoute and the direct:AuthenticationDelegator route, and runs until stopped.
 */
package be.evvovia;

import be.evvovia.dagger.Configuration;
import be.evvovia.dagger.DaggerEvvoViaComponent;
import be.evvovia.dagger.EvvoViaComponent;

import java.util.concurrent.CountDownLatch;

import org.apache.camel.CamelContext;
import org.apache.camel.builder.RouteBuilder;
import org.apache.camel.impl.DefaultCamelContext;
import org.apache.camel.spi.RestConfiguration;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Starts the service in two steps: start builds and starts the Camel context from a Dagger
 * component, and main keeps the process alive around it.
 */
public class Main {

    private static final Logger LOGGER = LoggerFactory.getLogger(Main.class);

    /**
     * Runs with the generated DaggerEvvoViaComponent; main never returns by itself, and the
     * shutdown hook stops the context when the JVM is asked to exit.
     */
    public static void main(String[] args) throws Exception {
        CamelContext context = start(DaggerEvvoViaComponent.create());
        Runtime.getRuntime().addShutdownHook(new Thread(context::stop));
        // A latch of one that nothing counts down, so the main thread waits until the process is
        // ended.
        new CountDownLatch(1).await();
    }

    /**
     * Kept apart from main so a caller can pass its own component and stop the returned context
     * itself, as EAttestRouteTest does.
     */
    public static CamelContext start(EvvoViaComponent component) throws Exception {
        Configuration configuration = component.configuration();
        CamelContext context = new DefaultCamelContext();
        // The REST settings are made before any route is added and before start, so the REST
        // endpoints bind with netty-http, JSON binding and the configured port.
        context.getRestConfiguration().setComponent("netty-http");
        context.getRestConfiguration().setBindingMode(RestConfiguration.RestBindingMode.json);
        context.getRestConfiguration().setPort(configuration.getPort());
        context.addRoutes(component.eAttestRoute());
        // Gives direct:AuthenticationDelegator its consumer; Delegator.process replaces the
        // exchange body, the request, with the SAML token of the dentist's session.
        context.addRoutes(new RouteBuilder() {
            @Override
            public void configure() {
                from("direct:AuthenticationDelegator").process(component.authenticationDelegator());
            }
        });
        context.start();
        LOGGER.info("Version {} serves /eattest on port {}", component.version(), configuration.getPort());
        return context;
    }
}
