/*
 * Provides one shared touch listener whose onTouch returns true for every event, so the view's own
 * touch handling never runs. INSTANCE and instance are the same object.
 */
package app.login.callbacks;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumeListener implements View.OnTouchListener {
    public static final TouchConsumeListener INSTANCE = new TouchConsumeListener();
    /** The name LoginActivity reads. */
    public static final TouchConsumeListener instance = INSTANCE;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Consumes every touch event
        return true;
    }
}
