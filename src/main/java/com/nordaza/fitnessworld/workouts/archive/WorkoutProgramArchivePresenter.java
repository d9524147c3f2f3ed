/*
 * Loads the user's previous workout programs from the auth service for a
 * WorkoutProgramArchiveView. loadPrograms puts the view into its loading state and subscribes a
 * FetchCallback built around this presenter to the request, so a view must be attached before it
 * is called.
 */
package com.nordaza.fitnessworld.workouts.archive;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.workouts.WorkoutProgram;

import api2.ApiServices;

import app.presenter.BasePresenter;
import app.repository.ApiResponseCallback;
import app.repository.ObservableRequests;
import app.repository.WorkoutProgramHelper;

import callbacks.FetchCallback;

import java.util.List;

public class WorkoutProgramArchivePresenter extends BasePresenter {

    public WorkoutProgramHelper loader = new WorkoutProgramHelper();

    public WorkoutProgramArchivePresenter() {
        super(5);
    }

    /**
     * Contract the presenter drives; WorkoutProgramArchiveActivity implements it.
     */
    public interface WorkoutProgramArchiveView {
        void setLoading(boolean b);
        void showError(ApiError error);
        void setEmptyState(boolean b);
        void showPrograms(List<WorkoutProgram> programs);
    }

    public void loadPrograms() {
        ((WorkoutProgramArchiveView) view).setLoading(true);
        WorkoutProgramHelper helper = loader;
        FetchCallback callback = new FetchCallback(this);
        ApiServices services = helper.getApiServices();
        ObservableRequests.subscribe(new ApiResponseCallback(callback, 7), services.authService.getPreviousWorkoutPrograms());
    }

}
