/*
 * Shows one session of an archived program by reusing the workout session screen with an archived
 * adapter, its own title and its own background. The program travels through PendingDataHolder and
 * the session travels as its index in the intent. An exercise tap hands the program on through
 * ExerciseSetActivity.DataHandoff and opens ArchivedExerciseActivity.
 */
package com.nordaza.fitnessworld.workouts.archive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.domain.api.model.workouts.Exercise;
import com.nordaza.domain.api.model.workouts.WorkoutProgram;
import com.nordaza.domain.api.model.workouts.WorkoutSession;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.workouts.WorkoutSessionActivity;
import com.nordaza.fitnessworld.workouts.exercises.ExerciseSetActivity;

import androidx.core.content.ContextCompat;

/**
 * Shows a session of an archived program; its exercises open in
 * {@link ArchivedExerciseActivity}.
 */

public class ArchivedWorkoutSessionActivity extends WorkoutSessionActivity {

    /**
     * Create an intent which contains the information necessary to launch
     * this activity to display a workout session.
     */
    public static Intent createIntent(Context context, WorkoutProgram program, WorkoutSession session) {
        Intent intent = new Intent(context, ArchivedWorkoutSessionActivity.class);
        PendingDataHolder.setData(program);
        // The session is sent as its index in the program's list; a session not in that list gives
        // -1.
        intent.putExtra("workout_session", program.getWorkoutSessions().indexOf(session));
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(session.getCustomTitle());
        adapter.archived = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The background is set only when contentLayout exists at this point.
        if (contentLayout != null) {
            contentLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.deep_charade));
        }
    }

    @Override
    public void onExerciseClick(RecyclerView recyclerView, View view, int position) {
        WorkoutProgram program = this.program;
        WorkoutSession session = this.session;
        Exercise exercise = adapter.exercises.get(position);
        Intent i = new Intent(this, ArchivedExerciseActivity.class);
        // Two indices go out: the adapter position, and under "position" the index in the
        // session's exercise list, which ExerciseActivity.setupSession reads to pick the exercise.
        i.putExtra("argument_exercise_position", position);
        // The program is handed over by reference
        ExerciseSetActivity.DataHandoff.setData(program);
        i.putExtra("argument_session", program.getWorkoutSessions().indexOf(session));
        i.putExtra("position", session.getExercises().indexOf(exercise));
        launchActivityForResult(i, 1000, 2);
    }
}
