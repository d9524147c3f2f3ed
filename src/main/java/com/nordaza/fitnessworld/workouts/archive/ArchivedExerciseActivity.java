/*
 * Shows one exercise of an archived program's session. It reuses the exercise screen but builds
 * its detail view with ArchivedExerciseViewController, and drops the skip action once the session
 * counts as completed.
 */
package com.nordaza.fitnessworld.workouts.archive;

import android.os.Bundle;

import com.nordaza.fitnessworld.workouts.exercises.ExerciseActivity;
import com.nordaza.fitnessworld.workouts.exercises.ExerciseDetailController;

import app.workout.archive.ArchivedExerciseViewController;

/**
 * Exercise screen for the sessions of an archived program.
 */
public class ArchivedExerciseActivity extends ExerciseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A completed session offers no skipping
        if (workoutSession.isEffectivelyCompleted()) {
            videoBadgesView.setOnSkipClickListener(null);
        }
    }

    @Override
    public ExerciseDetailController createViewController() {
        // indexOf is zero-based, so the exercise at index 2 of a 5-exercise session gives turn 3
        // of amount 5.
        int turn = workoutSession.getExercises().indexOf(exercise) + 1;
        int amount = workoutSession.getExerciseCount();
        return new ArchivedExerciseViewController(this, exercise, turn, amount);
    }
}
