/*
 * Runnable used by the workout detail activity for two actions chosen by the code given at
 * construction. Code 0 asks the activity's view model to start casting the activity's current
 * training program. Every other code finishes the activity. The activity is held until the
 * runnable is dropped.
 */
package app.workout.ui;

import com.nordaza.domain.api.model.workouts.WorkoutTrainingProgram;
import com.nordaza.fitnessworld.workouts.WorkoutDetailActivity;

import app.ui.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutDetailRunnable implements Runnable {
    public final int action;
    public final WorkoutDetailActivity target;

    public WorkoutDetailRunnable(WorkoutDetailActivity workoutDetailActivity, int i) {
        this.action = i;
        this.target = workoutDetailActivity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                WorkoutDetailActivity workoutDetailActivity = this.target;
                int i = WorkoutDetailActivity.defaultCode;
                Intrinsics.checkNotNullParameter(workoutDetailActivity, "this$0");
                WorkoutDetailViewModel viewModel = workoutDetailActivity.getViewModel();
                WorkoutTrainingProgram workoutTrainingProgram = workoutDetailActivity.trainingProgram;
                // trainingProgram is a late-initialised property; if it is still null, Kotlin's
                // UninitializedPropertyAccessException is thrown and casting never starts, and the
                // throw null after it is never reached.
                if (workoutTrainingProgram == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trainingProgram");
                    throw null;
                }
                viewModel.startCasting(workoutTrainingProgram);
                return;
            // Any code other than 0 finishes the activity.
            default:
                BaseActivity baseActivity = this.target;
                int i2 = WorkoutDetailActivity.defaultCode;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                baseActivity.finishActivity();
                return;
        }
    }

}
