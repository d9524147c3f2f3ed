/*
 * Per-field strategy: gets, sets and clears one field on a message object, merges an old and a new
 * value, and hashes, sizes and writes a value.
 */
package app.proto;

public abstract class FieldSchema<T, B> {
    public abstract void setField(Object message, T value);

    public abstract T getField(Object message);

    public abstract void clearField(Object message);

    public abstract T mergeFrom(T prevValue, T newValue);

    public abstract int hashCode(T value);

    public abstract int getSerializedSize(T value);

    public abstract void writeTo(T value, Writer writer);
}
