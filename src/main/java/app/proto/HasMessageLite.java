package app.proto;

/**
 * Lightweight interface for retrieving the underlying {@code MessageLite} proto interface.
 */
public interface HasMessageLite {

    MessageLite getMessageLite();
}
