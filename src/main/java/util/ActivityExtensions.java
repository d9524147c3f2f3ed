package util;

import android.app.Activity;
import android.view.WindowManager;

/** Window helpers for activities. */
public final class ActivityExtensions {
    private ActivityExtensions() {
    }

    /**
     * Sets the brightness of the activity's window, 0 to 1, or a negative value for the user's
     * preferred brightness (WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE).
     */
    public static void setScreenBrightness(Activity activity, float brightness) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.screenBrightness = brightness;
        activity.getWindow().setAttributes(attributes);
    }
}
