/*
 * Memberless SchemaFactory, shared through the single INSTANCE field.
 */
package app.proto;

public final class NoopSchemaProviderOne implements SchemaFactory {
    public static final SchemaFactory INSTANCE = new NoopSchemaProviderOne();
}
