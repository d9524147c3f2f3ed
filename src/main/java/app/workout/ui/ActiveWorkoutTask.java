/*
 * Runnable that acts on an ActiveWorkoutActivity according to type. Type 0 asks the activity's
 * presenter, cast to WorkoutProgramLoader, to load the program for the activity's activeWorkoutId.
 * Any other type finishes the activity.
 */
package app.workout.ui;

import com.nordaza.fitnessworld.workouts.ActiveWorkoutActivity;
import com.nordaza.fitnessworld.workouts.WorkoutProgramLoader;

public final class ActiveWorkoutTask implements Runnable {
    public final ActiveWorkoutActivity activity;
    public final int type;

    public ActiveWorkoutTask(ActiveWorkoutActivity activeWorkoutActivity, int i) {
        this.type = i;
        this.activity = activeWorkoutActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ActiveWorkoutActivity activeWorkoutActivity = this.activity;
                int requestCodeNone = ActiveWorkoutActivity.REQUEST_CODE_NONE;
                // Requires the presenter to be a WorkoutProgramLoader, otherwise the cast throws
                // ClassCastException.
                WorkoutProgramLoader workoutProgramLoader = (WorkoutProgramLoader) activeWorkoutActivity.presenter;
                workoutProgramLoader.loadProgram(activeWorkoutActivity, activeWorkoutActivity.activeWorkoutId);
                return;
            default:
                this.activity.finishActivity();
                return;
        }
    }
}
