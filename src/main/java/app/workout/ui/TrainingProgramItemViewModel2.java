/*
 * Wraps one training program for a list row, keeping the program and a formatted subtitle that
 * data binding can observe.
 */
package app.workout.ui;

import androidx.databinding.ObservableField;

import com.nordaza.domain.api.model.workouts.WorkoutTrainingProgram;

import app.dialog.BaseViewModel;
import app.util.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TrainingProgramItemViewModel2 extends BaseViewModel {
    public final ObservableField<String> programName;
    public final WorkoutTrainingProgram trainingProgram;

    public TrainingProgramItemViewModel2(WorkoutTrainingProgram workoutTrainingProgram) {
        Intrinsics.checkNotNullParameter(workoutTrainingProgram, "trainingProgram");
        this.trainingProgram = workoutTrainingProgram;
        // The subtitle is formatted once here; it changes only if programName is set again.
        this.programName = new ObservableField<>(AppUtilsKt.formatProgramSubtitle(workoutTrainingProgram));
    }
}
