/*
 * The error processor handed to the eattest delegator; no member of it is called there.
 */
package be.evvovia.tariffication.errors;

import javax.inject.Inject;

public class ErrorProcessor {

    @Inject
    public ErrorProcessor() {
    }
}
