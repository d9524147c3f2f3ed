/*
 * Runnable that repeats an exercise request according to branch. Branch 0 calls loadAlternatives
 * and any other value calls skipExercise, both with the stored exerciseId. ExerciseSwapViewModel
 * puts it in retryEvent after a failure.
 */
package app.workout.ui;

public final class RetryLoadAction implements Runnable {
    public final ExerciseSwapViewModel viewModel;
    public final int exerciseId;
    public final int branch;

    public RetryLoadAction(ExerciseSwapViewModel viewModel, int exerciseId, int branch) {
        this.branch = branch;
        this.viewModel = viewModel;
        this.exerciseId = exerciseId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.branch) {
            case 0:
                this.viewModel.loadAlternatives(this.exerciseId);
                return;
            default:
                this.viewModel.skipExercise(this.exerciseId);
                return;
        }
    }
}
