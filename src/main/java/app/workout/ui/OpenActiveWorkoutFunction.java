/*
 * Kotlin one-argument function that opens ActiveWorkoutActivity from WorkoutActivity for a workout
 * id. It passes the id as the active_workout_id extra and launches for a result with request code
 * 428.
 */
package app.workout.ui;

import android.content.Intent;

import app.ui.base.BaseActivity;
import com.nordaza.fitnessworld.workouts.ActiveWorkoutActivity;
import com.nordaza.fitnessworld.workouts.WorkoutActivity;

public final class OpenActiveWorkoutFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final WorkoutActivity activity;

    public OpenActiveWorkoutFunction(WorkoutActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a Number, such as a boxed Integer, otherwise the cast throws
        // ClassCastException.
        int id = ((Number) o).intValue();
        BaseActivity baseActivity = this.activity;
        int requestCodeNone = ActiveWorkoutActivity.REQUEST_CODE_NONE;
        Intent intent = new Intent(baseActivity, ActiveWorkoutActivity.class);
        intent.putExtra("active_workout_id", id);
        baseActivity.launchActivityForResult(intent, 428, 2);
        return kotlin.Unit.INSTANCE;
    }
}
