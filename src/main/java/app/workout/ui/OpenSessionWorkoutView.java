/*
 * Variant of the workout program view that lists sessions in archived mode. It labels the next
 * button for opening a session, hides the skip button, and leaves the list where it is instead of
 * scrolling to the current session.
 */
package app.workout.ui;

import android.content.Context;
import android.view.View;

import app.databinding.ActionsRecyclerBinding;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.workouts.WorkoutProgramViewController;
import com.nordaza.fitnessworld.workouts.WorkoutSessionAdapter;

public class OpenSessionWorkoutView extends WorkoutProgramViewController {

    public OpenSessionWorkoutView(Context parent) {
        super(parent);
    }

    @Override
    public WorkoutSessionAdapter createAdapter() {
        WorkoutSessionAdapter adapter = new WorkoutSessionAdapter();
        adapter.listener = new WorkoutListItemListener(this, 1);
        // archived is set after the adapter is built, so the notifyDataSetChanged below is needed
        // for any bound rows to pick up the flag.
        adapter.archived = true;
        adapter.notifyDataSetChanged();
        return adapter;
    }

    @Override
    public void onViewShown() {
        // Super runs first, so the button text and visibility set below override whatever the base
        // view sets.
        super.onViewShown();
        ((ActionsRecyclerBinding) binding).mNextButton.setText(R.string.current_workout_program_button_title_open_session);
        ((ActionsRecyclerBinding) binding).mSkipButton.setVisibility(View.GONE);
    }

    @Override
    public void scrollToCurrentSession() {
        // Do nothing
    }
}
