/*
 * Unchecked error for a measurement resumed from a state it cannot continue from.
 */
package bluetooth.errors;

public class UnexpectedStateException extends RuntimeException {
    public UnexpectedStateException() {
        super("The measurement was resumed in an unexpected state");
    }
}
