/*
 * Displays one archived workout program that the caller leaves in the PendingData slot before
 * starting this screen. onCreate takes the program from that slot, or from the saved state after
 * recreation, and hands it to an OpenSessionWorkoutView shown in the child layout. With no program
 * the screen finishes at once. onSaveInstanceState writes the program out again, and choosing a
 * session opens ArchivedWorkoutSessionActivity.
 */
package com.nordaza.fitnessworld.workouts.archive;

import android.content.Intent;
import android.os.Bundle;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.workouts.WorkoutProgram;
import com.nordaza.domain.api.model.workouts.WorkoutSession;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.BindingToolbarActivity;
import com.nordaza.fitnessworld.workouts.WorkoutProgramViewController;

import analytics.Analytics;
import app.databinding.ChildLayoutBinding;
import app.util2.DialogUtils;
import app.workout.ui.OpenSessionWorkoutView;

import org.parceler.Parcels;

/**
 * Shows an archived workout program handed over through {@link PendingData}.
 */

public class ArchivedProgramActivity extends BindingToolbarActivity<ChildLayoutBinding>
        implements WorkoutProgramViewController.WorkoutProgramViewListener {

    /**
     * Single-value slot shared across screens in the process. getData hands out a value only once
     * because it clears the slot as it reads.
     */
    public enum PendingData {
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
            INSTANCE.object = null;
            return object;
        }
    }

    public WorkoutProgram program;
    public OpenSessionWorkoutView presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.active_workout_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.archived_workout_program_title);
        // getData empties the slot, so a recreated screen puts the program from its saved state
        // back into it first.
        if (savedInstanceState != null && savedInstanceState.containsKey("workout_program")) {
            PendingData.setData(Parcels.unwrap(savedInstanceState.getParcelable("workout_program")));
        }
        // Without a program there is nothing to show, so the screen closes instead of rendering an
        // empty presenter.
        if (PendingData.hasData()) {
            program = (WorkoutProgram) PendingData.getData();
            presenter = new OpenSessionWorkoutView(this);
            presenter.setProgram(program);
            // The listener routes session selection, loading and errors from the presenter back to
            // this activity.
            presenter.listener = this;
            binding.childLayout.showChildViewController(presenter, false);
            Analytics.getInstance().trackScreen(this, "workout_programs_archive");
        } else {
            finishActivity();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // program stays null when onCreate finished early, so nothing is saved and a recreated
        // screen finishes again.
        if (program != null) {
            outState.putParcelable("workout_program", Parcels.wrap(program));
        }
    }

    @Override
    public void setLoading(boolean loading) {
        DialogUtils.showLoading(this, loading);
    }

    @Override
    public void onSessionStart(WorkoutProgram workoutProgram, WorkoutSession workoutSession) {
        // NOP
    }

    @Override
    public void onSessionSelected(WorkoutProgram workoutProgram, WorkoutSession workoutSession, boolean b) {
        Intent intent = ArchivedWorkoutSessionActivity.createIntent(this, workoutProgram, workoutSession);
        launchActivity(intent, 2);
    }

    @Override
    public void onFinished() {
        // NOP
    }

    /**
     * The runnable from the presenter is given to the dialog so the user can retry the failed
     * request.
     */
    @Override
    public void onError(ApiError apiError, Runnable runnable) {
        DialogUtils.showFetchErrorDialog(this, runnable);
    }

}
