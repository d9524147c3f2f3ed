/*
 * Stateless SchemaFactory whose shared instance is held in INSTANCE.
 */
package app.proto;

public final class NoopSchemaProviderThree implements SchemaFactory {
    public static final SchemaFactory INSTANCE = new NoopSchemaProviderThree();
}
