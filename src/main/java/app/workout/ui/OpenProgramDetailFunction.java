/*
 * Kotlin one-argument function that opens WorkoutDetailActivity for a WorkoutTrainingProgram. It
 * builds the intent with the activity's createIntent helper and launches for a result with request
 * code 428, the same code used to open an active workout.
 */
package app.workout.ui;

import app.ui.base.BaseActivity;
import com.nordaza.domain.api.model.workouts.WorkoutTrainingProgram;
import com.nordaza.fitnessworld.workouts.WorkoutActivity;
import com.nordaza.fitnessworld.workouts.WorkoutDetailActivity;

public final class OpenProgramDetailFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final WorkoutActivity activity;

    public OpenProgramDetailFunction(WorkoutActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a WorkoutTrainingProgram, otherwise the cast throws.
        WorkoutTrainingProgram trainingProgram = (WorkoutTrainingProgram) o;
        BaseActivity baseActivity = this.activity;
        baseActivity.launchActivityForResult(WorkoutDetailActivity.createIntent(baseActivity, trainingProgram), 428, 2);
        return kotlin.Unit.INSTANCE;
    }
}
