/*
 * Click listener for two list adapters, picked by the constructor, each bound to a row position.
 * For a workout session row it finds the tapped session and passes it, with the program, to the
 * program view controller's listener as a session start. For a program search row it expands that
 * row's premium tooltip, if it is collapsed and laid out, and schedules a DelayedItemTask for the
 * same position 3 seconds later. Any missing listener or view holder makes the click do nothing.
 */
package app.workout.ui;

import android.view.View;

import com.nordaza.domain.api.model.workouts.WorkoutSession;
import com.nordaza.fitnessworld.workouts.WorkoutProgramViewController;
import com.nordaza.fitnessworld.workouts.WorkoutSessionAdapter;
import com.nordaza.fitnessworld.workouts.questionnaire.ProgramSearchAdapter;

import items.WorkoutProgramViewHolder;
import runnables.DelayedItemTask;

public final class WorkoutItemClickListener implements View.OnClickListener {
    /**
     * 0 for the session adapter, 1 for the search adapter; onClick casts target according to this
     * value.
     */
    public final int action;
    public final int position;
    public final Object target;

    public WorkoutItemClickListener(WorkoutSessionAdapter workoutSessionAdapter, int i) {
        this.action = 0;
        this.target = workoutSessionAdapter;
        this.position = i;
    }

    public WorkoutItemClickListener(ProgramSearchAdapter questionnaireListView, int i) {
        this.action = 1;
        this.target = questionnaireListView;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                WorkoutSessionAdapter workoutSessionAdapter = (WorkoutSessionAdapter) this.target;
                int i = this.position;
                WorkoutSessionAdapter.SessionSelectionListener sessionSelectionListener = workoutSessionAdapter.listener;
                // Without a selection listener the click is ignored before the session list is
                // read.
                if (sessionSelectionListener != null) {
                    // The stored position must still be a valid index into sessions, or get
                    // throws.
                    WorkoutSession workoutSession = workoutSessionAdapter.sessions.get(i);
                    // The listener is cast to WorkoutListItemListener to reach its controller, so
                    // any other SessionSelectionListener implementation fails here with
                    // ClassCastException.
                    WorkoutProgramViewController workoutProgramViewController = ((WorkoutListItemListener) sessionSelectionListener).presenter;
                    WorkoutProgramViewController.WorkoutProgramViewListener workoutProgramViewListener = workoutProgramViewController.listener;
                    if (workoutProgramViewListener != null) {
                        workoutProgramViewListener.onSessionStart(workoutProgramViewController.program, workoutSession);
                        return;
                    }
                    return;
                }
                return;
            default:
                ProgramSearchAdapter questionnaireListView = (ProgramSearchAdapter) this.target;
                int i2 = this.position;
                // findViewHolderForAdapterPosition returns null for a row that is not laid out,
                // for example one scrolled off screen, and the click then does nothing.
                WorkoutProgramViewHolder viewHolder = (WorkoutProgramViewHolder) questionnaireListView.recyclerView.findViewHolderForAdapterPosition(i2);
                // An already expanded tooltip ignores the tap, so repeated taps do not queue extra
                // delayed tasks.
                if (viewHolder != null && !viewHolder.premiumTooltip.isExpanded()) {
                    viewHolder.premiumTooltip.animateToExpandedMode();
                    // The same position is handed to DelayedItemTask, which runs on the
                    // recycler 3000 ms (3 s) after the expansion starts.
                    questionnaireListView.recyclerView.postDelayed(new DelayedItemTask(questionnaireListView, i2), 3000L);
                    return;
                }
                return;
        }
    }
}
