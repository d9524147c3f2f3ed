/*
 * Handles a tap on an exercise row in the workout session screen by starting the exercise swap
 * screen for that exercise. The listener is built per row with the adapter, row position and
 * exercise. On click it records the position on the adapter's outer session activity and then
 * launches the swap activity for a result through that activity.
 */
package app.workout.ui;

import android.content.Intent;
import android.view.View;

import com.nordaza.domain.api.model.workouts.Exercise;
import com.nordaza.fitnessworld.workouts.SwapExerciseActivity;
import com.nordaza.fitnessworld.workouts.WorkoutSessionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ExerciseSwapClickListener implements View.OnClickListener {
    public final WorkoutSessionActivity.ExerciseListAdapter adapter;
    public final Exercise exercise;
    public final int position;

    public ExerciseSwapClickListener(WorkoutSessionActivity.ExerciseListAdapter exerciseListAdapter, int i, Exercise exercise) {
        this.adapter = exerciseListAdapter;
        this.position = i;
        this.exercise = exercise;
    }

    @Override
    public final void onClick(View view) {
        WorkoutSessionActivity.ExerciseListAdapter exerciseListAdapter = this.adapter;
        int i = this.position;
        Exercise exercise = this.exercise;
        WorkoutSessionActivity workoutSessionActivity = exerciseListAdapter.outer;
        // The tapped position is written to the activity's shared selectedPosition field before
        // launch, replacing any earlier selection from another row.
        workoutSessionActivity.selectedPosition = i;
        int id = workoutSessionActivity.session.getId();
        int id2 = exercise.getId();
        Intrinsics.checkNotNullParameter(workoutSessionActivity, "context");
        // The session activity is the Intent's context, so the swap screen opens on top of the
        // session screen.
        Intent intent = new Intent(workoutSessionActivity, SwapExerciseActivity.class);
        intent.putExtra("session_id", id);
        intent.putExtra("exercise_id", id2);
        workoutSessionActivity.launchActivityForResult(intent, 987, 1);
    }
}
