package app.workout.ui;

import android.view.View;

import com.nordaza.domain.api.model.workouts.WorkoutSession;
import com.nordaza.fitnessworld.workouts.WorkoutProgramViewController;
import com.nordaza.fitnessworld.workouts.WorkoutSessionAdapter;
import com.nordaza.fitnessworld.workouts.questionnaire.QuestionnaireListView;

import app.questionnaire.QuestionnaireItemViewHolder;
import app.tasks.DelayedItemRunnable;

/**
 * The constructor fixes the action: 0 for a session adapter row and 1 for a questionnaire row. The
 * position is captured when the listener is created, so it must still be a valid index when the
 * click arrives.
 */
public final class WorkoutItemClickListener implements View.OnClickListener {
    public final int action;
    public final int position;
    public final Object target;

    public WorkoutItemClickListener(WorkoutSessionAdapter workoutSessionAdapter, int i) {
        this.action = 0;
        this.target = workoutSessionAdapter;
        this.position = i;
    }

    public WorkoutItemClickListener(QuestionnaireListView questionnaireListView, int i) {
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
                // Nothing happens if the adapter or the controller has no listener.
                if (sessionSelectionListener != null) {
                    WorkoutSession workoutSession = workoutSessionAdapter.sessions.get(i);
                    // The adapter's listener must be a WorkoutListItemListener. Any other
                    // implementation throws ClassCastException here.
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
                QuestionnaireListView questionnaireListView = (QuestionnaireListView) this.target;
                int i2 = this.position;
                QuestionnaireItemViewHolder viewHolder = (QuestionnaireItemViewHolder) questionnaireListView.recyclerView.findViewHolderForAdapterPosition(i2);
                // A missing view holder or a row that is already expanded makes the click do
                // nothing.
                if (viewHolder != null && !viewHolder.expandableLayout.isExpanded()) {
                    viewHolder.expandableLayout.animateToExpandedMode();
                    // The same position is handed to DelayedItemRunnable, which runs on the
                    // recycler 3000 ms (3 s) after the expansion starts.
                    questionnaireListView.recyclerView.postDelayed(new DelayedItemRunnable(questionnaireListView, i2), 3000L);
                    return;
                }
                return;
        }
    }
}
