/*
 * Unchecked exception for JSON errors, built from a message, a message with a cause, or a cause
 * alone.
 */
package json;

public class JsonException extends RuntimeException {

    public static final long serialVersionUID = -4086729973971783390L;

    public JsonException(String message) {
        super(message);
    }

    public JsonException(String message, Throwable cause) {
        super(message, cause);
    }

    public JsonException(Throwable cause) {
        super(cause);
    }
}
