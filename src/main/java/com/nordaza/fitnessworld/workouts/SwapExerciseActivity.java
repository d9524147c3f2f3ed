/*
 * Lists alternative exercises for the exercise named by the "exercise_id" extra and lets the user
 * skip it or pick a replacement. The ExerciseSwapViewModel loads the alternatives, and its five
 * LiveData streams are observed by SwapExerciseObserver instances in modes 0 to 4, which drive
 * loading, retry, skip, list and replacement handling. Each adapter row binds an image through
 * Glide, a title, and a video icon. unwrapResultExercise reads the chosen exercise back out of a
 * result intent.
 */
package com.nordaza.fitnessworld.workouts;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordaza.domain.api.model.workouts.Exercise;
import com.nordaza.fitnessworld.R;

import org.parceler.Parcels;
import app.adapter.ItemListAdapter;
import actions.ExerciseItemClickHandler;
import app.databinding.RecyclerBinding7;
import app.ui.base.BaseActivity;
import app.util.ViewExtensionsKt;
import app.workout.ui.ExerciseSwapViewModel;
import app.workout.ui.SwapExerciseObserver;

public final class SwapExerciseActivity extends BaseActivity {

    public static final int REQUEST_CODE_NONE = 0;

    public ExerciseSwapViewModel viewModel;
    public RecyclerBinding7 binding;
    public int exerciseId;
    public int sessionId;
    /**
     * Passed to ViewModelProviders.of in onCreate; no code in this class assigns it.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public ExercisesAdapter adapter;

    @Override public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ViewDataBinding binding2 = DataBindingUtil.setContentView(this, R.layout.activity_swap_exercise);
        this.binding = (RecyclerBinding7)binding2;

        this.viewModel = ViewModelProviders.of(this, this.viewModelFactory).get(ExerciseSwapViewModel.class);
        // Both ids default to -1, but only a missing exercise id closes the screen; a session id
        // of -1 is kept as it is.
        this.exerciseId = this.getIntent().getIntExtra("exercise_id", -1);
        this.sessionId = this.getIntent().getIntExtra("session_id", -1);
        if (this.exerciseId == -1) {
            this.finishActivity();
        } else {
            // Loading starts before the observers attach; LiveData hands observers the latest
            // value once they become active, so early results still arrive.
            this.viewModel.loadAlternatives(this.exerciseId);
            this.adapter = new ExercisesAdapter();
            // The click handler is set before the adapter is attached to the list.
            this.adapter.clickListener = new ExerciseItemClickHandler(this);

            this.binding.recyclerView.setAdapter(this.adapter);
            this.viewModel.loadingState.observe(this, new SwapExerciseObserver(this, 0));
            this.viewModel.retryEvent.observe(this, new SwapExerciseObserver(this, 1));
            this.viewModel.skippedEvent.observe(this, new SwapExerciseObserver(this, 2));
            this.viewModel.alternativeExercises.observe(this, new SwapExerciseObserver(this, 3));
            this.viewModel.replacedExerciseEvent.observe(this, new SwapExerciseObserver(this, 4));
        }
    }

    public final void onCloseButtonClicked(View v) {
        this.finishActivity();
    }

    public final void onSkipButtonClicked(View v) {
        // Skips the same exercise id; the outcome comes back through skippedEvent.
        this.viewModel.skipExercise(this.exerciseId);
    }

    public static final class ExerciseViewHolder extends RecyclerView.ViewHolder {
        public ImageView videoIconView;
        public ImageView exerciseImageView;
        public TextView titleView;

        /**
         * Looks up the row's views once, so binding a row needs no further lookups.
         */
        public ExerciseViewHolder(View view) {
            super(view);
            View found = view.findViewById(R.id.title);
            this.titleView = (TextView)found;
            found = view.findViewById(R.id.exercise_image);
            this.exerciseImageView = (ImageView)found;
            found = view.findViewById(R.id.video_view_group);
            FrameLayout videoViewGroup = (FrameLayout)found;
            found = view.findViewById(R.id.video_icon);
            this.videoIconView = (ImageView)found;
        }

    }

    /**
     * Unwraps the Parceler-wrapped "result_new_exercise" extra; it must hold an Exercise or the
     * cast fails.
     */
    public static final Exercise unwrapResultExercise(Intent intent) {
        Object unwrapped = Parcels.unwrap(intent.getParcelableExtra("result_new_exercise"));
        return (Exercise)unwrapped;
    }

    /**
     * Declared as an inner class so rows can reference the enclosing activity for video clicks.
     */
    public final class ExercisesAdapter extends ItemListAdapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alternative_exercise, parent, false);
            return new ExerciseViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SwapExerciseActivity.ExerciseViewHolder exerciseHolder = (SwapExerciseActivity.ExerciseViewHolder)holder;
            // The adapter itself is passed as the row click listener.
            ViewExtensionsKt.setSafeClickListener(exerciseHolder.itemView, this);

            // Assumes every item in the list is an Exercise.
            Exercise exercise = (Exercise)this.items.get(position);
            String imgUrl = exercise.getImageUrl();
            Glide.with(exerciseHolder.exerciseImageView.getContext()).load(imgUrl).into(exerciseHolder.exerciseImageView);
            // The video icon opens the row's own exercise through a guarded click action.
            ViewExtensionsKt.setSafeClickAction(exerciseHolder.videoIconView, new ExerciseVideoClickListener(SwapExerciseActivity.this, exercise));
            exerciseHolder.titleView.setText(exercise.getTitle());
        }
    }

}
