/*
 * Deferred action for the exercise gallery, chosen by kind: kind 0 expands the skip sheet, kind 1
 * finishes the activity, and any other kind expands the completion sheet. The value 3 is
 * BottomSheetBehavior.STATE_EXPANDED.
 */
package app.workouts.listeners;

import com.nordaza.fitnessworld.workouts.exercises.ExerciseGalleryActivity;

public final class ExerciseGalleryRunnable implements Runnable {
    public final ExerciseGalleryActivity activity;
    public final int                     kind;

    public ExerciseGalleryRunnable(ExerciseGalleryActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                activity.skipSheetBehavior.setState(3);
                break;
            case 1:
                activity.finishActivity();
                break;
            default:
                activity.completionSheetBehavior.setState(3);
                break;
        }
    }

}
