/*
 * A final JsonException subtype whose constructors pass a message, a cause, or both straight to
 * the superclass, so callers can catch it on its own.
 */
package json;

public final class JsonSyntaxException
extends JsonException {
    private static final long serialVersionUID = 1L;

    public JsonSyntaxException(String s) {
        super(s);
    }

    public JsonSyntaxException(String s, Throwable throwable) {
        super(s, throwable);
    }

    public JsonSyntaxException(Throwable throwable) {
        super(throwable);
    }
}
