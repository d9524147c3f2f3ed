/*
 * Routes clicks on the edit-session screen to its activity. Mode 0 opens the time picker, and any
 * other mode acts as back. One class serves several buttons, and the mode given at construction
 * picks the action.
 */
package schedule.ui;

import android.view.View;

import com.nordaza.fitnessworld.workouts.schedule.EditSessionActivity;

import app.ui.base.BaseActivity;

public final class EditSessionClickListener implements View.OnClickListener {

    public final EditSessionActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                EditSessionActivity sessionActivity = this.activity;
                int firstIndex = EditSessionActivity.FIRST_INDEX;
                sessionActivity.openTimePicker();
                return;

            default:

                BaseActivity to = this.activity;
                firstIndex = EditSessionActivity.FIRST_INDEX;
                to.onBackPressed();
                return;
        }
    }

    /**
     * Fixed for each listener; only 0 is told apart from every other value.
     */
    public final int mode;

    public EditSessionClickListener(EditSessionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

}
