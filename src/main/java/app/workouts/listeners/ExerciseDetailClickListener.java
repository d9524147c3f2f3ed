/*
 * One click listener for several controls of the exercise-set screen, with the kind given at
 * construction picking the action: going back, ending the session, applying the skip badge's state
 * as the new exercise index, or hiding the pause sheet.
 */
package app.workouts.listeners;

import android.view.View;

import com.nordaza.fitnessworld.workouts.exercises.ExerciseSetActivity;

public final class ExerciseDetailClickListener implements View.OnClickListener {
    public final ExerciseSetActivity target;
    public final int                 kind;

    public ExerciseDetailClickListener(ExerciseSetActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                target.onBackPressed();
                break;
            case 1:
                target.onSessionFinished();
                break;
            case 2: {
                final ExerciseSetActivity target = this.target;
                target.onExerciseIndexChanged(target.videoBadgesView.getSkipBadgeState());
                break;
            }
            default:
                // 5 is BottomSheetBehavior.STATE_HIDDEN.
                target.pauseBottomSheet.setState(5);
                break;
        }
    }

}
