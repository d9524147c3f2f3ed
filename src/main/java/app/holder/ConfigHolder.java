/*
 * Holds an Endpoints reference set at construction and a static constant fixed at 0.
 */
package app.holder;

public final class ConfigHolder {

    public final static int DEFAULT_VALUE;
    public final Endpoints endpoints;

    static {
        DEFAULT_VALUE = 0;
    }

    public ConfigHolder(Endpoints endpoints) {
        this.endpoints = endpoints;
    }
}
