package text;

import java.util.Locale;

/** Section titles of alphabetical lists: the first letter of a name, upper-cased. */
public final class SectionHeaders {

    private SectionHeaders() {
    }

    /** A null locale means the default one; an empty name gives an empty title. */
    public static String titleFor(String name, Locale locale) {
        if (name == null || name.isEmpty()) {
            return "";
        }
        return name.substring(0, 1).toUpperCase(locale != null ? locale : Locale.getDefault());
    }
}
