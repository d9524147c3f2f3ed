/*
 * Turns a tap on a row of the swap screen's list into a replacement of the current exercise, using
 * the activity's session and exercise ids.
 */
package actions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.domain.api.model.workouts.Exercise;
import com.nordaza.fitnessworld.workouts.SwapExerciseActivity;

import app.adapter.ClickableAdapter;

/**
 * A tap on an alternative exercise of the swap screen replaces the exercise with it.
 */
public final class ExerciseItemClickHandler implements ClickableAdapter.OnItemClickListener {
    public final SwapExerciseActivity activity;

    public ExerciseItemClickHandler(SwapExerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView recycler, View v, int position) {
        // The position indexes the adapter's items directly, and the cast expects every item there
        // to be an Exercise.
        Exercise exercise = (Exercise) activity.adapter.items.get(position);
        activity.viewModel.replaceExercise(activity.sessionId, activity.exerciseId, exercise);
    }
}
