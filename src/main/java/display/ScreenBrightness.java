package display;

import android.app.Activity;
import android.view.WindowManager;

/**
 * The window brightness of a screen: the check-in receipt is shown at full brightness (1.0) and
 * the saved value is put back when it closes (a negative value follows the system setting).
 */
public final class ScreenBrightness {
    private ScreenBrightness() {
    }

    public static void setBrightness(Activity activity, float brightness) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.screenBrightness = brightness;
        activity.getWindow().setAttributes(attributes);
    }
}
