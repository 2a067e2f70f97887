/*
 * A refused request, answered by the routes with its value alone.
 */
package be.evvovia.tariffication;

public class RequestException extends RuntimeException {

    private final String value;

    public RequestException(String value) {
        super(value);
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
