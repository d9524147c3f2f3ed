package app.config;

/**
 * Declares no methods, so every DefaultsProvider member it exposes must be an interface default.
 */
public final class DefaultSettings implements providers.DefaultsProvider {
    public static final DefaultSettings instance = new DefaultSettings();
}
