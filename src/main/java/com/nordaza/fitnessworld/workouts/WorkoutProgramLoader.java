package com.nordaza.fitnessworld.workouts;

import android.app.Activity;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.workouts.WorkoutProgram;

import app.presenter.BasePresenter;
import app.repository.WorkoutProgramHelper;
import callbacks.FetchCallback;

/**
 * Loads the active workout program for its view; FetchCallback hands the result to the view and
 * keeps the loaded program in {@link #program}.
 */
public class WorkoutProgramLoader extends BasePresenter {

    public final WorkoutProgramHelper helper = new WorkoutProgramHelper();
    public WorkoutProgram program;

    public WorkoutProgramLoader(WorkoutProgramView view) {
        super(5);
        this.view = view;
    }

    /**
     * GET programs/active/{id}, with the loading indicator on until the answer arrives.
     */
    public void loadProgram(Activity activity, int programId) {
        ((WorkoutProgramView) view).setLoading(true);
        helper.loadActiveProgram(activity, programId, new FetchCallback(this));
    }

    public interface WorkoutProgramView {
        void setLoading(boolean loading);

        void onLoadFailed();

        void onError(ApiError error, Runnable retryAction);

        void showProgram(WorkoutProgram program);
    }
}
