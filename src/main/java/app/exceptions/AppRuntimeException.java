/*
 * Unchecked exception carrying only a message; it cannot be subclassed.
 */
package app.exceptions;

public final class AppRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 8517344746016032542L;

    public AppRuntimeException(String reason) {
        super(reason);
    }
}
