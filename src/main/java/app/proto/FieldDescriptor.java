/*
 * Marker interface with no members, parameterized by an EnumLite subtype.
 */
package app.proto;

public interface FieldDescriptor<T extends EnumLite> {
}
