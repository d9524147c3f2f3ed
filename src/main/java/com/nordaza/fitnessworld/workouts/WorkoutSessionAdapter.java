/*
 * Fills one row per entry of sessions: onCreateViewHolder inflates item_workout_session into an
 * ActiveWorkoutViewHolder, and onBindViewHolder copies the session at that position into the row's
 * views. The archived flag and the list are read on each bind, so a change to either shows only
 * when rows are bound again. The edit-time button gets a WorkoutItemClickListener built from this
 * adapter and the row position only while the session can still be moved.
 */
package com.nordaza.fitnessworld.workouts;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nordaza.domain.api.model.workouts.WorkoutSession;
import com.nordaza.fitnessworld.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ClickableAdapter;
import app.workout.ui.ActiveWorkoutViewHolder;
import app.workout.ui.WorkoutItemClickListener;

/**
 * The sessions of a workout program: title, date, progress and whether each is done. The next
 * session is marked; its date can be changed unless the program is archived.
 */
public class WorkoutSessionAdapter extends ClickableAdapter<ActiveWorkoutViewHolder> {

    public List<WorkoutSession> sessions = new ArrayList<>();
    public SessionSelectionListener listener;
    /**
     * When true, every row hides both the next-session marker and the edit-time button.
     */
    public boolean archived;

    @Override
    public ActiveWorkoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ActiveWorkoutViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workout_session, parent, false));
    }

    @Override
    public void onBindViewHolder(ActiveWorkoutViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        WorkoutSession session = sessions.get(position);
        // A non-null custom title wins over the session's own title.
        holder.titleView.setText(session.getCustomTitle() != null ? session.getCustomTitle() : session.getTitle());
        // With no start time the subtitle is empty; otherwise the date is shown in the device's
        // medium date format.
        holder.subtitleView.setText(session.getStartTime() == null ? ""
                : DateFormat.getMediumDateFormat(holder.itemView.getContext()).format(session.getStartTime()));
        // The exercise count picks the plural form and is also passed as its format argument, so a
        // count of 1 gets the singular text.
        holder.totalPagesView.setText(holder.itemView.getContext().getResources()
                .getQuantityString(R.plurals.exercises_count, session.getExerciseCount(), session.getExerciseCount()));
        holder.sessionProgressView.setProgress(session.getCompletionPercentage());
        holder.completedIcon.setVisibility(session.isCompleted() ? View.VISIBLE : View.GONE);
        holder.sessionIndicatorLayout.setVisibility(session.isNextSession() && !archived ? View.VISIBLE : View.GONE);
        // Only a session still to come can be moved.
        boolean movable = !archived && !session.isCompleted() && !session.isInPast();
        holder.editTimeButton.setVisibility(movable ? View.VISIBLE : View.GONE);
        // The listener is cleared as well as hidden because rows are recycled: a row reused for a
        // past session would otherwise keep the listener from its earlier binding.
        holder.editTimeButton.setOnClickListener(movable ? new WorkoutItemClickListener(this, position) : null);
    }

    @Override
    public int getItemCount() {
        return sessions.size();
    }

    public interface SessionSelectionListener {
    }
}
