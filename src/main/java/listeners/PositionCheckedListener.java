/*
 * OnCheckedChangeListener that stores a fixed position when it is created. One callback can then
 * serve many rows and still learn which row's button changed, along with the button and its new
 * checked state.
 */
package listeners;

import android.widget.CompoundButton;

public final class PositionCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final PositionCheckedCallback callback;
    public final int position;

    public interface PositionCheckedCallback {
        void onPositionCheckedChanged(int position, CompoundButton buttonView, boolean isChecked);
    }

    public PositionCheckedListener(PositionCheckedCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    /**
     * Forwards the change with the stored position first, ahead of the toggled button and its
     * state.
     */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        callback.onPositionCheckedChanged(position, buttonView, isChecked);
    }
}
