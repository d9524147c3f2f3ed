/*
 * Wraps the Android Context that the package details view model receives.
 */
package app.packagedetails;

import android.content.Context;

public final class AppContext {
    public final Context context;

    public AppContext(Context context) {
        this.context = context;
    }
}
