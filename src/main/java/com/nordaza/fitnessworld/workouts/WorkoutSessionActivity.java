/*
 * Shows one session of a workout program: its description, its completion progress and its
 * exercise list. It relays results from the exercise pager and the swap screen back to its caller.
 * The program comes from the static PendingDataHolder slot, or from the saved state after a
 * restore, and the "workout_session" index extra picks the session. Tapping an exercise hands the
 * program on through ExerciseSetActivity.DataHandoff and opens ExerciseGalleryActivity. Results
 * either close this screen with 1000 or set RESULT_OK and redraw, and a swap first replaces the
 * exercise at selectedPosition in the session's list.
 */
package com.nordaza.fitnessworld.workouts;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordaza.domain.api.model.workouts.Exercise;
import com.nordaza.domain.api.model.workouts.WorkoutProgram;
import com.nordaza.domain.api.model.workouts.WorkoutSession;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.BindingToolbarActivity;
import com.nordaza.fitnessworld.workouts.exercises.ExerciseGalleryActivity;
import com.nordaza.fitnessworld.workouts.exercises.ExerciseSetActivity;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ClickableAdapter;
import app.booking.actions.CallbackDispatcher;
import app.workout.ui.ExerciseSwapClickListener;
import org.parceler.Parcels;
import app.databinding.WorkoutProgressBinding;

/**
 * One session of the active program: its progress and exercises. An exercise opens the exercise
 * pager at that exercise; what is done there comes back here and goes on to the program screen.
 */
public class WorkoutSessionActivity extends BindingToolbarActivity<WorkoutProgressBinding> {

    private static final int REQUEST_CODE_EXERCISE = 1000;
    private static final int REQUEST_CODE_SWAP = 987;

    /**
     * Single-slot static hand-over of the program. getData empties the slot.
     */
    public enum PendingDataHolder {
        /**
         * The single enum constant makes the slot process-wide; a value that is set and never read
         * stays there until the next setData or getData.
         */
        INSTANCE;
        private Object object;

        public static boolean hasData() {
            return INSTANCE.object != null;
        }

        public static void setData(Object object) {
            INSTANCE.object = object;
        }

        public static Object getData() {
            Object object = INSTANCE.object;
            // Because reading clears the slot, a second getData returns null, so only the first
            // reader gets the program.
            INSTANCE.object = null;
            return object;
        }
    }

    public WorkoutProgram program;
    public WorkoutSession session;
    public final ExerciseListAdapter adapter = new ExerciseListAdapter(this);
    public View contentLayout;
    /** The row whose exercise was sent to the swap screen (set by ExerciseSwapClickListener). */
    public int selectedPosition = -1;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_workout_session;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to -1 when the extra is missing, which the range check below turns into
        // finishing the screen.
        int index = getIntent().getIntExtra("workout_session", -1);
        // Without a program, or with a session index outside it, there is nothing to show.
        if (savedInstanceState != null && savedInstanceState.containsKey("workout_program")) {
            // A restored screen reads its own saved copy and leaves the holder slot untouched.
            program = Parcels.unwrap(savedInstanceState.getParcelable("workout_program"));
        } else if (!PendingDataHolder.hasData()) {
            finishActivity();
            return;
        } else {
            program = (WorkoutProgram) PendingDataHolder.getData();
        }
        // Example: a program of 4 sessions accepts indexes 0 to 3; an index of 4 or -1 closes the
        // screen before any view is set up.
        if (index < 0 || index >= program.getWorkoutSessions().size()) {
            finishActivity();
            return;
        }
        session = program.getWorkoutSessions().get(index);
        setTitle(session.getCustomTitle());
        contentLayout = binding.getRoot();
        adapter.clickListener = new CallbackDispatcher(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        updateViews();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (program != null) {
            // Parcels.wrap makes the program parcelable so that onCreate can unwrap it from the
            // restored state.
            outState.putParcelable("workout_program", Parcels.wrap(program));
        }
    }

    public void updateViews() {
        // Everything is read from session, so changes to its exercise list, such as the one in
        // onSwapResult, appear after this call.
        binding.textView.setText(session.getDescription());
        binding.progressView.setProgress(session.getCompletionPercentage());
        adapter.exercises = session.getExercises();
        adapter.notifyDataSetChanged();
    }

    /**
     * Forwards its arguments unchanged to onExerciseClick.
     */
    public void onSessionItemClick(RecyclerView recyclerView, View view, int position) {
        onExerciseClick(recyclerView, view, position);
    }

    public void onExerciseClick(RecyclerView recyclerView, View view, int position) {
        // position indexes adapter.exercises, so it must lie within the list currently shown.
        Exercise exercise = adapter.exercises.get(position);
        Intent intent = new Intent(this, ExerciseGalleryActivity.class);
        // The pager gets the program through its own hand-over slot rather than the intent; the
        // intent carries only indexes.
        ExerciseSetActivity.DataHandoff.setData(program);
        intent.putExtra("argument_session", program.getWorkoutSessions().indexOf(session));
        intent.putExtra("argument_exercise_position", position);
        // The tapped row goes in "argument_exercise_position". This extra holds the exercise's
        // index in the session's list, where indexOf finds the first equal exercise.
        intent.putExtra("position", session.getExercises().indexOf(exercise));
        launchActivityForResult(intent, REQUEST_CODE_EXERCISE, 2);
    }

    /**
     * A finished session (1000) or program (1001) closes this screen with 1000; any other change
     * is passed on as RESULT_OK so the program screen reloads.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Swap answers are handled here and never reach the exercise-pager checks below.
        if (requestCode == REQUEST_CODE_SWAP) {
            onSwapResult(resultCode, data);
            return;
        }
        if (requestCode != REQUEST_CODE_EXERCISE) {
            return;
        }
        if (resultCode == 1000 || resultCode == 1001) {
            setResult(1000);
            finishActivity();
        } else if (resultCode != RESULT_CANCELED) {
            setResult(RESULT_OK);
            updateViews();
        }
    }

    /**
     * The swap screen answers 1992 with the exercise that replaces the selected one, or 1991 when
     * the exercise was skipped; either way the program screen has to reload.
     */
    public void onSwapResult(int resultCode, Intent data) {
        // The bounds check covers a selectedPosition still at -1, or one beyond a list that
        // changed since the swap started.
        if (resultCode == 1992 && data != null && selectedPosition >= 0
                && selectedPosition < session.getExercises().size()) {
            Exercise replacement = Parcels.unwrap(data.getParcelableExtra("result_new_exercise"));
            if (replacement != null) {
                // Replaces the exercise in place. When the replacement extra is missing, the old
                // exercise stays, but the result below is still set.
                session.getExercises().set(selectedPosition, replacement);
            }
        }
        if (resultCode == 1991 || resultCode == 1992) {
            setResult(RESULT_OK);
            updateViews();
        }
    }

    /**
     * The exercises of the session, each with its image, title, number of sets and a swap button.
     */
    public static class ExerciseListAdapter extends ClickableAdapter<ExerciseListAdapter.ViewHolder> {
        public final WorkoutSessionActivity outer;
        public List<Exercise> exercises = new ArrayList<>();
        public boolean archived;

        public ExerciseListAdapter(WorkoutSessionActivity outer) {
            this.outer = outer;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workout_session_exercise, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            Exercise exercise = exercises.get(position);
            holder.title.setText(exercise.getTitle());
            // getQuantityString picks the plural form by the set count and also formats the count
            // into it; for example, 3 gives the form for three sets.
            holder.subtitle.setText(holder.itemView.getContext().getResources()
                    .getQuantityString(R.plurals.sets_count, exercise.getSetCount(), exercise.getSetCount()));
            holder.completed.setVisibility(exercise.isCompletedOrSkipped() && !archived ? View.VISIBLE : View.GONE);
            Glide.with(holder.itemView).load(exercise.getImageUrl()).into(holder.image);
            // Archived and finished exercises can't be swapped any more.
            boolean swappable = !archived && !exercise.isCompletedOrSkipped();
            holder.swapButton.setVisibility(swappable ? View.VISIBLE : View.GONE);
            // The listener is cleared when the exercise can't be swapped, because a recycled
            // holder may still carry the listener of an earlier row.
            holder.swapButton.setOnClickListener(swappable ? new ExerciseSwapClickListener(this, position, exercise) : null);
        }

        @Override
        public int getItemCount() {
            return exercises.size();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            public final ImageView image;
            public final TextView title;
            public final TextView subtitle;
            public final ImageView completed;
            public final View swapButton;

            public ViewHolder(View itemView) {
                super(itemView);
                // The item layout must contain all five ids, since findViewById returns null for a
                // missing one.
                image = itemView.findViewById(R.id.exercise_image);
                title = itemView.findViewById(R.id.title);
                subtitle = itemView.findViewById(R.id.subtitle);
                completed = itemView.findViewById(R.id.completed_icon_image);
                swapButton = itemView.findViewById(R.id.swap_button);
            }
        }
    }
}
