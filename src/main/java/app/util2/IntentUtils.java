package app.util2;

import android.content.Intent;
import android.net.Uri;

/** Intents the app opens outside itself. */
public final class IntentUtils {

    private IntentUtils() {
    }

    /** The system settings page of the given app (permissions, notifications). */
    public static Intent forPackage(String packageName) {
        return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", packageName, null));
    }
}
