package com.nordaza.fitnessworld.workouts;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.workouts.WorkoutProgram;

import app.presenter.BasePresenter;
import app.repository.WorkoutProgramHelper;

/**
 * Presenter of the program options screen: it holds the program and stops it (POST programs/stop,
 * started from the confirm dialog through DispatchRunnable).
 */
public class WorkoutProgramsPresenter extends BasePresenter {

    public final WorkoutProgramHelper helper = new WorkoutProgramHelper();
    public WorkoutProgram program;
    /**
     * The program the stop request is for; the same as {@link #program}.
     */
    public WorkoutProgram workoutProgram;

    public WorkoutProgramsPresenter() {
        super(5);
    }

    /**
     * Keeps the program for the stop request and shows whether there is one to stop.
     */
    public void updateView() {
        workoutProgram = program;
        if (view != null) {
            ((WorkoutProgramsView) view).setHasProgram(program != null);
        }
    }

    public interface WorkoutProgramsView {
        void setLoading(boolean loading);

        void setHasProgram(boolean hasProgram);

        void showError(ApiError error);

        /**
         * The program with this id was stopped.
         */
        void showPosition(int programId);
    }
}
