package app.proto;

public interface MessageLite extends HasMessageLite {
    ByteStringView toByteString();
    /**
     * Returns the size of the serialized message, in bytes.
     */
    int getSerializedSize();

    MessageLiteBuilder getParserForType();
}
