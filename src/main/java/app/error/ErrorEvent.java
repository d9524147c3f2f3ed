package app.error;

/**
 * An error a device reported: its message and its code.
 */
public class ErrorEvent extends RuntimeException {
    public final int code;

    public ErrorEvent(String message, int code) {
        super(message);
        this.code = code;
    }
}
