/*
 * Stand-in for the eHealth connector's checked exception, thrown when a call to the connector or
 * its services fails.
 */
package be.ehealth.technicalconnector.exception;

public class ConnectorException extends Exception {

    public ConnectorException(String message) {
        super(message);
    }
}
