/*
 * Binds a workout program to a view: its title, its description, an image loaded with Glide, and a
 * recycler of its sessions scrolled to the current one. The program can arrive through setProgram
 * before or after the view is shown. updateViews returns early until the binding, the adapter
 * created in onViewShown and the program all exist, and both entry points call it, so whichever
 * comes last fills the screen. Row taps and notifyCurrentSessionChanged report a session to the
 * listener, which the controller's owner sets.
 */
package com.nordaza.fitnessworld.workouts;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.workouts.WorkoutProgram;
import com.nordaza.domain.api.model.workouts.WorkoutSession;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.support.ViewController;

import java.util.List;

import app.databinding.ActionsRecyclerBinding;
import app.repository.WorkoutProgramHelper;
import app.workout.ui.WorkoutListItemListener;
import app.workout.ui.WorkoutSessionClickListener;

/**
 * The overview of one workout program: its image, title, sessions and two buttons, one that opens
 * the current session and one that ends the program to pick a new one.
 */
public class WorkoutProgramViewController extends ViewController<ActionsRecyclerBinding> {

    /**
     * Optional; with no listener set, row taps and notifyCurrentSessionChanged do nothing.
     */
    public WorkoutProgramViewListener listener;
    public WorkoutProgram program;
    public final WorkoutProgramHelper repository = new WorkoutProgramHelper();
    public WorkoutSessionAdapter adapter;

    public WorkoutProgramViewController(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_workout_program;
    }

    public void setProgram(WorkoutProgram program) {
        this.program = program;
        updateViews();
    }

    public WorkoutSessionAdapter createAdapter() {
        WorkoutSessionAdapter adapter = new WorkoutSessionAdapter();
        adapter.listener = new WorkoutListItemListener(this, 0);
        return adapter;
    }

    @Override
    public void onViewShown() {
        super.onViewShown();
        ActionsRecyclerBinding binding = getBinding();
        // The adapter has to exist before the updateViews call at the end of this method, which
        // would otherwise return without showing anything.
        adapter = createAdapter();
        // A row's click opens the tapped row's session (archived in an archived list).
        adapter.clickListener = (recycler, row, position) -> {
            // A negative position is dropped. The session is read from the adapter's list, which
            // updateViews fills from the program.
            if (listener != null && position >= 0) {
                listener.onSessionSelected(program, adapter.sessions.get(position), adapter.archived);
            }
        };
        binding.mRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding.mRecycler.setAdapter(adapter);
        binding.mNextButton.setOnClickListener(new WorkoutSessionClickListener(this, 1));
        binding.mSkipButton.setOnClickListener(new WorkoutSessionClickListener(this, 0));
        updateViews();
    }

    /**
     * Shows the program; does nothing until both the view and the program are there.
     */
    public void updateViews() {
        if (binding == null || adapter == null || program == null) {
            return;
        }
        binding.mTitle.setText(program.getTitle());
        binding.mSubtitle.setText(program.getDescription());
        Glide.with(context).load(program.getImageUrl()).into(binding.mImage);
        adapter.sessions = program.getWorkoutSessions();
        adapter.notifyDataSetChanged();
        scrollToCurrentSession();
    }

    public void scrollToCurrentSession() {
        // getCurrentSession counts from 1; 0 means no session is left.
        if (binding != null && program != null && program.getCurrentSession() > 0) {
            // Example: a current session of 3 scrolls to position 2, the third row.
            binding.mRecycler.scrollToPosition(program.getCurrentSession() - 1);
        }
    }

    /**
     * Opens the program's current session, or its last one when all are done.
     */
    public void notifyCurrentSessionChanged() {
        if (listener == null || program == null) {
            return;
        }
        List<WorkoutSession> sessions = program.getWorkoutSessions();
        if (sessions.isEmpty()) {
            return;
        }
        // Example with five sessions: a current session of 3 gives index 2. Both 0 (giving -1) and
        // 7 (giving 6) are out of range, so the last session, index 4, is used.
        int current = program.getCurrentSession() - 1;
        WorkoutSession session = sessions.get(current >= 0 && current < sessions.size() ? current : sessions.size() - 1);
        // The adapter exists only after the view was shown; until then the archived flag counts as
        // false.
        listener.onSessionSelected(program, session, adapter != null && adapter.archived);
    }

    public interface WorkoutProgramViewListener {
        void setLoading(boolean loading);

        void onError(ApiError error, Runnable retryAction);

        void onSessionStart(WorkoutProgram program, WorkoutSession session);

        void onSessionSelected(WorkoutProgram program, WorkoutSession session, boolean fromStart);

        void onFinished();
    }
}
