package app.helpers;

import android.app.Activity;

/** Whether an activity can still show or dismiss a dialog. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static boolean isActivityValid(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
