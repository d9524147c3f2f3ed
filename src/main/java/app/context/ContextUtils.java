package app.context;

import android.app.Activity;
import android.content.Context;

/** Whether a context can still show a dialog or take a view: present, and not a finishing or destroyed activity. */
public final class ContextUtils {

    private ContextUtils() {
    }

    public static boolean isUsable(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
