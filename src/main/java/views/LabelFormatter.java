package views;

import android.view.View;

/** Shows a layout or takes it out of the screen (GONE). */
public final class LabelFormatter {
    private LabelFormatter() {
    }

    public static void setLayoutVisible(View layout, boolean visible) {
        layout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
