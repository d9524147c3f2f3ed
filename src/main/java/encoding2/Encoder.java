/*
 * One-method contract: an encoding step receives the shared EncodeContext to work on.
 */
package encoding2;

public interface Encoder {
    void encode(EncodeContext encodeContext);
}
