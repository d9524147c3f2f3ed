package app.workout.archive;

import android.content.Context;
import android.view.View;

import com.nordaza.domain.api.model.workouts.Exercise;
import com.nordaza.fitnessworld.workouts.exercises.ExerciseDetailController;

/**
 * The exercise page of an archived session or a skipped exercise: the same rows as the detail
 * page, shown read-only (no row takes input or toggles completion).
 */
public class ArchivedExerciseViewController extends ExerciseDetailController {

    public ArchivedExerciseViewController(Context context, Exercise exercise, int selectedSetPosition, int selectedComponentPosition) {
        super(context, exercise, selectedSetPosition, selectedComponentPosition);
    }

    @Override
    public void showExerciseInfo(Exercise exercise) {
        super.showExerciseInfo(exercise);
        for (int i = 0; i < binding.layoutDetails.getChildCount(); i++) {
            View row = binding.layoutDetails.getChildAt(i);
            row.setEnabled(false);
            row.setClickable(false);
        }
    }
}
