/*
 * Item view model that only holds one WorkoutTrainingProgram for binding in a list row and adds
 * nothing to BaseViewModel.
 */
package app.workout.ui;

import app.dialog.BaseViewModel;
import com.nordaza.domain.api.model.workouts.WorkoutTrainingProgram;

public final class TrainingProgramItemViewModel extends BaseViewModel {
    public final WorkoutTrainingProgram trainingProgram;

    public TrainingProgramItemViewModel(WorkoutTrainingProgram trainingProgram) {
        this.trainingProgram = trainingProgram;
    }
}
