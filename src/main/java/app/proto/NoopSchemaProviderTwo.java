/*
 * SchemaFactory adding no members, used through the static INSTANCE singleton.
 */
package app.proto;

public final class NoopSchemaProviderTwo implements SchemaFactory {
    public static final SchemaFactory INSTANCE = new NoopSchemaProviderTwo();
}
