/*
 * Hides one of the gallery screen's two bottom sheets on click by setting state 5,
 * BottomSheetBehavior.STATE_HIDDEN: kind 0 hides the completion sheet and any other kind hides the
 * skip sheet. ExerciseGalleryRunnable opens these same sheets with state 3.
 */
package app.workouts.listeners;

import android.view.View;

import com.nordaza.fitnessworld.workouts.exercises.ExerciseGalleryActivity;

public final class ExerciseGalleryClickListener implements View.OnClickListener {
    public final ExerciseGalleryActivity activity;
    public final int                     kind;

    public ExerciseGalleryClickListener(ExerciseGalleryActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                activity.completionSheetBehavior.setState(5);
                break;
            default:
                activity.skipSheetBehavior.setState(5);
                break;
        }
    }

}
