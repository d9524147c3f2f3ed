package analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

/**
 * The app's analytics tracker: screen views and events (a category, an action, an optional value
 * and string parameters). MainApplication creates the shared instance.
 *
 * The events go to the log under the tag "Analytics": Firebase Analytics, where the published app
 * sends them, is not served here, so the log is where they land.
 */
public final class Analytics {
    public static Analytics sharedInstance;

    public final Context context;
    /** Callers switch tracking on before they log; nothing is logged while it is off. */
    public boolean enabled = true;

    public Analytics(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Analytics getInstance() {
        return sharedInstance;
    }

    public void trackScreen(Context context, String screenName) {
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        params.putString("screen_class", context != null ? context.getClass().getSimpleName() : null);
        logEvent("screen_view", params);
    }

    @SafeVarargs
    public final void logEvent(String category, String action, Long value, Pair<String, String>... params) {
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        if (value != null) {
            bundle.putLong("value", value);
        }
        if (params != null) {
            for (Pair<String, String> param : params) {
                if (param != null && param.first != null) {
                    bundle.putString(param.first, param.second);
                }
            }
        }
        logEvent(action, bundle);
    }

    public void logEvent(String name, Bundle params) {
        if (!enabled || name == null) {
            return;
        }
        Log.i("Analytics", name + " " + params);
    }
}
