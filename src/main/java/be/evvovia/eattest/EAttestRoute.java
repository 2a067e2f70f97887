/*
 * Exposes an eattest REST resource through Camel: POST bodies are bound to EAttestRequestImpl and
 * sent to direct:eattest, and PUT bodies are bound to EAttestCancellationRequestImpl and sent to
 * direct:cancel-eattest. Each route enriches the exchange through direct:AuthenticationDelegator
 * with its own SAML token enricher. It then runs the matching delegator as a processor and turns
 * the EattestReply left in the body into a plain-text answer: the invoicing number, a separator,
 * and CSV lines built by ToCsvMapper. Two exception handlers, declared ahead of the routes, cover
 * both routes; each replaces the body with error text and strips the headers.
 */
package be.evvovia.eattest;

import be.evvovia.eattest.delegator.EAttestCancelServiceDelegator;
import be.evvovia.eattest.delegator.EAttestServiceDelegator;
import be.evvovia.eattest.enricher.CancelEAttestSamlTokenEnricher;
import be.evvovia.eattest.enricher.EAttestSamlTokenEnricher;
import be.evvovia.eattest.mapper.ToCsvMapper;
import be.evvovia.eattest.model.EAttestCancellationRequestImpl;
import be.evvovia.eattest.model.EAttestData;
import be.evvovia.eattest.model.EAttestRequestImpl;
import be.evvovia.eattest.model.EattestReply;
import be.evvovia.exception.EvvoviaException;
import be.evvovia.tariffication.RequestException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.camel.Exchange;
import org.apache.camel.LoggingLevel;
import org.apache.camel.Processor;
import org.apache.camel.builder.RouteBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EAttestRoute extends RouteBuilder {

    private static final Logger LOGGER = LoggerFactory.getLogger(EAttestRoute.class);
    private final EAttestSamlTokenEnricher eAttestSamlTokenEnricher;
    private final CancelEAttestSamlTokenEnricher cancelEAttestSamlTokenEnricher;
    private final EAttestServiceDelegator eAttestServiceDelegator;
    private final EAttestCancelServiceDelegator eAttestCancelServiceDelegator;
    private final ToCsvMapper toCsvMapper;

    @Inject
    public EAttestRoute(EAttestSamlTokenEnricher eAttestSamlTokenEnricher,
                        CancelEAttestSamlTokenEnricher cancelEAttestSamlTokenEnricher,
                        EAttestServiceDelegator eAttestServiceDelegator,
                        EAttestCancelServiceDelegator eAttestCancelServiceDelegator,
                        ToCsvMapper toCsvMapper) {

        this.eAttestSamlTokenEnricher = eAttestSamlTokenEnricher;
        this.cancelEAttestSamlTokenEnricher = cancelEAttestSamlTokenEnricher;
        this.eAttestServiceDelegator = eAttestServiceDelegator;
        this.eAttestCancelServiceDelegator = eAttestCancelServiceDelegator;
        this.toCsvMapper = toCsvMapper;
    }

    @Override
    public void configure() throws Exception {

        // handled(true) makes the caller get a normal reply rather than a failed exchange. Headers
        // are removed before Content-Type is set; swapping those two steps would wipe the
        // text/plain header again. The body becomes the exception's code and value joined by " -
        // ", so code C and value V give "C - V".
        onException(EvvoviaException.class).
                handled(true).
                removeHeaders("*").
                process(new Processor() {
                    @Override
                    public void process(Exchange exchange) throws Exception {
                        exchange.getIn().getBody();
                    }
                }).
                setHeader("Content-Type", constant("text/plain")).
                transform(simple("${exception.code} - ${exception.value}"));

        // This handler does the same cleanup for request errors, but the body is only the
        // exception's value, with no code prefix. handled(true) coming after setHeader has the
        // same effect as putting it first.
        onException(RequestException.class).
                removeHeaders("*").
                setHeader("Content-Type", constant("text/plain")).
                handled(true).
                transform(simple("${exception.value}"));

        // Both verbs share the eattest path, and the declared type makes Camel bind the incoming
        // body to that class before forwarding to the direct endpoint.
        rest("eattest").produces("text/plain").
                post().
                type(EAttestRequestImpl.class).
                to("direct:eattest").
                put().
                type(EAttestCancellationRequestImpl.class).
                to("direct:cancel-eattest");


        // Logs headers and the body as a string at TRACE, then sets an application/json
        // Content-Type before enrichment. enrich sends the exchange to
        // direct:AuthenticationDelegator, and the enricher merges that result back in before the
        // delegator runs. The final removeHeaders drops every header from the reply, that
        // Content-Type included.
        from("direct:eattest").
                log(LoggingLevel.TRACE, LOGGER, "EAttestRequestImpl ${headers} - ${bodyAs(java.lang.String)}").
                setHeader("Content-Type", constant("application/json")).
                enrich("direct:AuthenticationDelegator", eAttestSamlTokenEnricher).
                process(eAttestServiceDelegator).
                process(new Processor() {
                    @Override
                    public void process(Exchange exchange) throws Exception {
                        // The delegator leaves an EattestReply as the body. Its data list and
                        // xades bytes must be non-null, or the loop and the String constructor
                        // throw NullPointerException.
                        EattestReply eattestReply = exchange.getIn().getBody(EattestReply.class);
                        // The list is presized to the item count, and items are added in the
                        // reply's order.
                        final List<String> csvs = new ArrayList<>(eattestReply.geteAttestData().size());
                        for (EAttestData eAttestData : eattestReply.geteAttestData()) {
                            csvs.add(toCsvMapper.map(eAttestData));
                        }
                        // The xades bytes are decoded as UTF-8 and placed unchanged on the first
                        // line of the answer.
                        final String xades = new String(eattestReply.getXades(), StandardCharsets.UTF_8);
                        // With invoicing number 42 and xades text X, the body is "42;X\r\n"
                        // followed by whatever ToCsvMapper.asString makes of the per-item CSV
                        // strings.
                        exchange.getIn().setBody(eattestReply.getInvoicingNumber() + ";" + xades + "\r\n" + toCsvMapper.asString(csvs));
                    }
                }).
                removeHeaders("*");

        // Same shape as the creation route, but without TRACE logging and with the cancel enricher
        // and cancel delegator.
        from("direct:cancel-eattest").
                setHeader("Content-Type", constant("application/json")).
                enrich("direct:AuthenticationDelegator", cancelEAttestSamlTokenEnricher).
                process(eAttestCancelServiceDelegator).
                process(new Processor() {
                    @Override
                    public void process(Exchange exchange) throws Exception {
                        EattestReply eattestReply = exchange.getIn().getBody(EattestReply.class);
                        final List<String> csvs = new ArrayList<>(eattestReply.geteAttestData().size());
                        for (EAttestData eAttestData : eattestReply.geteAttestData()) {
                            csvs.add(toCsvMapper.map(eAttestData));
                        }
                        // The cancel answer has no xades part, so invoicing number 42 gives a
                        // first line of "42;", then CRLF and the CSV text.
                        exchange.getIn().setBody(eattestReply.getInvoicingNumber() + ";\r\n" + toCsvMapper.asString(csvs));
                    }
                }).
                removeHeaders("*");
    }
}
