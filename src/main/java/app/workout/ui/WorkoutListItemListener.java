/*
 * Bridges list item clicks and session selection to a WorkoutProgramViewController. Any item
 * click, whatever the view or position, tells the controller its current session changed. The int
 * constructor argument is not stored. WorkoutItemClickListener reads the presenter field to reach
 * the controller.
 */
package app.workout.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.workouts.WorkoutProgramViewController;
import com.nordaza.fitnessworld.workouts.WorkoutSessionAdapter;

import app.adapter.ClickableAdapter;

public final class WorkoutListItemListener implements ClickableAdapter.OnItemClickListener, WorkoutSessionAdapter.SessionSelectionListener {
    public final WorkoutProgramViewController presenter;

    public WorkoutListItemListener(WorkoutProgramViewController workoutProgramViewController, int i) {
        this.presenter = workoutProgramViewController;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View view, int i) {
        this.presenter.notifyCurrentSessionChanged();
    }
}
