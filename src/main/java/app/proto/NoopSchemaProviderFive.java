/*
 * Stateless SchemaFactory shared through the singleton INSTANCE; it adds no members.
 */
package app.proto;

public final class NoopSchemaProviderFive implements SchemaFactory {
    public static final SchemaFactory INSTANCE = new NoopSchemaProviderFive();
}
