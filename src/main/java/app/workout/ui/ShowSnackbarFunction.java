/*
 * Kotlin one-argument function that takes a Pair of a message resource id and an optional
 * Runnable, then shows an info dialog or an error dialog on WorkoutActivity.
 */
package app.workout.ui;

import app.util2.DialogUtils;
import com.nordaza.fitnessworld.workouts.WorkoutActivity;

public final class ShowSnackbarFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final WorkoutActivity activity;

    public ShowSnackbarFunction(WorkoutActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        kotlin.Pair pair = (kotlin.Pair) o;
        // Without a retry action only an info dialog is shown.
        if (pair.getSecond() == null) {
            DialogUtils.showInfoDialogById(this.activity, ((Number) pair.getFirst()).intValue());
        } else {
            // The runnable becomes the error dialog's retry action, and the last argument is
            // passed as null.
            DialogUtils.showErrorDialog(this.activity, ((Number) pair.getFirst()).intValue(), (Runnable) pair.getSecond(), null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
