/*
 * Sends a new workout program to the server: submitProgram shows loading on the attached view,
 * packs program, startDate and weekDays into one request body and subscribes to the create call.
 * Responses go through a FetchCallback that wraps this presenter.
 */
package com.nordaza.fitnessworld.workouts.schedule;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.workouts.CreateWorkoutProgramRequestBody;
import com.nordaza.domain.api.model.workouts.WeekDayHour;
import com.nordaza.domain.api.model.workouts.WorkoutTrainingProgram;

import api2.ApiServices;

import callbacks.FetchCallback;

import app.presenter.BasePresenter;

import app.repository.ApiResponseCallback;
import app.repository.ObservableRequests;
import app.repository.WorkoutProgramHelper;

import java.util.Date;
import java.util.List;

public class WorkoutProgramSubmitter extends BasePresenter {

    public interface WorkoutProgramCallback {
        void setLoading(boolean loading);

        void onProgress(int progress);
        void onComplete();
        void onError(ApiError error);
    }

    public WorkoutProgramHelper service = new WorkoutProgramHelper();
    /**
     * program, startDate and weekDays must all be set before submitProgram, which reads them
     * without checks.
     */
    public WorkoutTrainingProgram program;
    public Date startDate;
    public List<WeekDayHour> weekDays;

    public WorkoutProgramSubmitter() {
        super(5);
    }

    /**
     * The attached view must implement WorkoutProgramCallback, since the first step casts it.
     */
    public void submitProgram() {
        ((WorkoutProgramCallback) view).setLoading(true);

        FetchCallback callback = new FetchCallback(this);
        CreateWorkoutProgramRequestBody body = new CreateWorkoutProgramRequestBody(program, startDate, weekDays);
        ApiServices apiServices = service.getApiServices();
        // Subscribes the create call with an ApiResponseCallback wrapping the FetchCallback made
        // above, so results come back to this presenter.
        ObservableRequests.subscribe(new ApiResponseCallback(callback, 9), apiServices.authService.createWorkoutProgram(body));
    }
}
