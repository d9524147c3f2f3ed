/*
 * Watches the exercise-set pause bottom sheet. When the sheet reaches the hidden state, it tells
 * the activity to dismiss its active pause timer, passing false; sliding and all other state
 * changes are ignored.
 */
package app.workouts.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.nordaza.fitnessworld.workouts.exercises.ExerciseSetActivity;

public class ExerciseSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final ExerciseSetActivity activity;

    public ExerciseSheetCallback(ExerciseSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // 5 = hidden
        if (newState == 5) {
            // A pause sheet swiped away ends the pause as the close button does.
            activity.dismissActivePauseTimer(false);
        }
    }
}
