/*
 * Routes clicks on an ExerciseSetView's buttons by the action code the listener was built with.
 * Column clicks open the exercise activity's setting input for the first or second setting of the
 * ExerciseSet held in the view's tag, passing that setting's index. Any other code reports the set
 * click to the detail controller. Nothing happens while the view has no listener.
 */
package app.syvaza;

import android.view.View;

import com.nordaza.domain.api.model.workouts.ExerciseSet;
import com.nordaza.fitnessworld.workouts.exercises.ExerciseDetailController;
import com.nordaza.fitnessworld.workouts.exercises.ExerciseSetActivity;

public final class SetClickListener implements View.OnClickListener {

    public final int action;
    public final ExerciseSetView setView;

    public SetClickListener(final ExerciseSetView setView, final int action) {
        this.action = action;
        this.setView = setView;
    }

    // 0: first column input, 1: second column input, otherwise: completion toggle
    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0:
                if (setView.getListener() != null) {
                    ExerciseSetView.ExerciseSetListener exerciseListener = setView.getListener();
                    // The view's listener must be an ExerciseDetailController and the controller's
                    // listener an ExerciseSetActivity; any other type throws ClassCastException.
                    if (((ExerciseDetailController) exerciseListener).listener != null) {
                        // The view's tag must hold the ExerciseSet; a null tag throws once its
                        // settings are read.
                        ExerciseSet exerciseSet = (ExerciseSet) setView.getTag();
                        ((ExerciseSetActivity) ((ExerciseDetailController) exerciseListener).listener).openSettingInput(exerciseSet, exerciseSet.getFirstSetting(), exerciseSet.indexOfSetting(exerciseSet.getFirstSetting()), false);
                    }
                }
                break;
            case 1:
                if (setView.getListener() != null) {
                    ExerciseSetView.ExerciseSetListener exerciseListener = setView.getListener();
                    if (((ExerciseDetailController) exerciseListener).listener != null) {
                        ExerciseSet exerciseSet = (ExerciseSet) setView.getTag();
                        ((ExerciseSetActivity) ((ExerciseDetailController) exerciseListener).listener).openSettingInput(exerciseSet, exerciseSet.getSecondSetting(), exerciseSet.indexOfSetting(exerciseSet.getSecondSetting()), false);
                    }
                }
                break;
            default:
                // Completion clicks go straight to the controller, without the column cases' check
                // of the controller's own listener.
                if (setView.getListener() != null) {
                    ((ExerciseDetailController) setView.getListener()).onSetClicked((ExerciseSet) setView.getTag());
                }
                break;
        }
    }
}
