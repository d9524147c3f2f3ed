package app.proto;

public interface SchemaLookup {
    /** @return true if we have a known schema for the requested class, false otherwise. */
    boolean hasSchema(Class<?> messageClass);

    /**
     * Returns the {@link FieldInfo} of the requested message.
     */
    FieldInfo getSchema(Class<?> messageClass);
}
