/*
 * SchemaFactory with no members of its own, reached through INSTANCE.
 */
package app.proto;

public final class NoopSchemaProviderFour implements SchemaFactory {
    public static final SchemaFactory INSTANCE = new NoopSchemaProviderFour();
}
