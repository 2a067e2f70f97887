/*
 * A failure with a result code (see EvvoviaConstants) and a text, answered by the routes as
 * "code - value".
 */
package be.evvovia.exception;

public class EvvoviaException extends RuntimeException {

    private final int code;
    private final String value;

    public EvvoviaException(int code, String value, Throwable cause) {
        super(value, cause);
        this.code = code;
        this.value = value;
    }

    public int getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
