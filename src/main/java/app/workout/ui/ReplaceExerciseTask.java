/*
 * Retry action for a failed exercise replacement. It keeps the view model and the three arguments
 * of replaceExercise, and calls replaceExercise with them again when run. ExerciseSwapViewModel
 * places it in retryEvent.
 */
package app.workout.ui;

import com.nordaza.domain.api.model.workouts.Exercise;

public final class ReplaceExerciseTask implements Runnable {
    public final Exercise newExercise;
    public final ExerciseSwapViewModel viewModel;
    public final int exerciseId;
    public final int sessionId;

    public ReplaceExerciseTask(ExerciseSwapViewModel viewModel, int exerciseId, int sessionId, Exercise exercise) {
        this.viewModel = viewModel;
        this.exerciseId = exerciseId;
        this.sessionId = sessionId;
        this.newExercise = exercise;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ExerciseSwapViewModel viewModel = this.viewModel;
        int exerciseId = this.exerciseId;
        int sessionId = this.sessionId;
        Exercise newExercise = this.newExercise;
        // Each run starts a new request, and another failure posts a new retry task.
        viewModel.replaceExercise(exerciseId, sessionId, newExercise);
    }
}
