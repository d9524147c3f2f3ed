package app.workout.ui;

import app.util2.DialogUtils;
import com.nordaza.fitnessworld.workouts.WorkoutActivity;

/**
 * Shows a dialog for a pair whose first value is the message resource id and whose second, if
 * present, is the retry Runnable.
 */
public final class ShowSnackbarFunction extends yi.j_2 implements xi.l_2 {
    public final WorkoutActivity activity;

    public ShowSnackbarFunction(WorkoutActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        ni.f_2 pair = (ni.f_2) o;
        // Without a retry action only an info dialog is shown.
        if (pair.q == null) {
            DialogUtils.showInfoDialogById(this.activity, ((Number) pair.p).intValue());
        } else {
            DialogUtils.showErrorDialog(this.activity, ((Number) pair.p).intValue(), (Runnable) pair.q, null);
        }
        return ni.m_2.a;
    }
}
