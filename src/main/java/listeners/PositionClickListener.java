/*
 * OnClickListener that stores a fixed position when it is created. A single shared callback can
 * then tell which list position and view were clicked.
 */
package listeners;

import android.view.View;

public final class PositionClickListener implements android.view.View.OnClickListener {
    public final PositionClickCallback callback;
    public final int position;

    public interface PositionClickCallback {
        void onPositionClick(int position, View view);
    }

    public PositionClickListener(PositionClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    /**
     * The position is the one captured at construction, not looked up when the click happens.
     */
    public void onClick(View view) {
        callback.onPositionClick(position, view);
    }
}
