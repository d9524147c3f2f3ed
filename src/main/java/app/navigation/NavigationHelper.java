package app.navigation;

import android.content.Context;

/**
 * Holds the application context from which screens outside the app (such as the app's system
 * settings page) are opened.
 */
public final class NavigationHelper {
    public final Context context;

    public NavigationHelper(Context context) {
        this.context = context;
    }
}
