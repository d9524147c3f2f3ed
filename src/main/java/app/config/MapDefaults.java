package app.config;

/**
 * The map's defaults that DefaultSettings hands out. Its one caller (the centers map) takes it but
 * reads no member of it: the starting camera stands at that caller.
 */
public final class MapDefaults {
    public static final MapDefaults instance = new MapDefaults();
}
