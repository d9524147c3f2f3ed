package app.config;

/**
 * Declares no methods, so every DefaultsProvider member it exposes must be an interface default.
 */
public final class DefaultSettings implements providers.DefaultsProvider {
    public static final DefaultSettings instance = new DefaultSettings();

    // The names the centers map reads: the settings themselves and the map's defaults.
    public static final DefaultSettings INSTANCE = instance;
    public static final MapDefaults mapDefaults = MapDefaults.instance;
}
