/*
 * Final IllegalStateException variant that carries only a message, with no cause attached.
 */
package app.exceptions;

public final class AppStateException extends IllegalStateException {

    private static final long serialVersionUID = 1644750035281290266L;

    public AppStateException(String reason) {
       super(reason);
    }

}
