/*
 * Supplies the Locale to use through its single getLocale method.
 */
package login2;

import java.util.Locale;

public interface LocaleProvider {
    Locale getLocale();
}
