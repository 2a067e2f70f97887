/*
 * A Camel processor that hands the exchange's body to delegate and puts its result back as the
 * body.
 */
package be.evvovia.utils.unification;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;

public abstract class Delegator<I, O> implements Processor {

    public abstract O delegate(I input);

    @Override
    @SuppressWarnings("unchecked")
    public void process(Exchange exchange) throws Exception {
        exchange.getIn().setBody(delegate((I) exchange.getIn().getBody()));
    }
}
