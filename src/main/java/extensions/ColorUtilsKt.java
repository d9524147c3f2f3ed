package extensions;

import java.util.Locale;

/** Colour helpers for HTML/CSS text. */
public final class ColorUtilsKt {
    private ColorUtilsKt() {
    }

    /** An ARGB colour int as a CSS "#RRGGBB" string (alpha dropped). */
    public static String toHexColor(int color) {
        return String.format(Locale.US, "#%06X", color & 0xFFFFFF);
    }
}
