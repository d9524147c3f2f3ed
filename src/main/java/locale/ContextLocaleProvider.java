/*
 * Reports the first locale in the context's current resource configuration. If reading it throws
 * any exception, the JVM's default locale is returned instead.
 */
package locale;

import android.content.Context;
import android.content.res.Configuration;

import androidx.core.os.ConfigurationCompat;

import login2.LocaleProvider;

import java.util.Locale;

public final class ContextLocaleProvider implements LocaleProvider {
    public final Context context;

    public ContextLocaleProvider(Context context) {
        this.context = context;
    }

    @Override
    public Locale getLocale() {
        try {
            Configuration configuration = context.getResources().getConfiguration();
            // Index 0 is the highest-priority locale in the configuration's list.
            return ConfigurationCompat.getLocales(configuration).get(0);
        } catch (Exception e) {
            return Locale.getDefault();
        }
    }
}
