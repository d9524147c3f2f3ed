/*
 * Keeps the current exercise and set for the exercise screens and pushes them to a view that
 * implements ExerciseSetView. Attaching a view redraws it at once if an exercise is set.
 * loadExerciseSet records the set, switches the view to its loading state and sends the set
 * through the editExerciseSet request. The response goes to a FetchCallback bound to this
 * presenter.
 */
package com.nordaza.fitnessworld.workouts.exercises;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.workouts.Exercise;
import com.nordaza.domain.api.model.workouts.ExerciseSet;

import app.repository.WorkoutProgramHelper;

import app.presenter.BasePresenter;

import callbacks.FetchCallback;

import app.repository.ApiResponseCallback;

import app.repository.ObservableRequests;

import api2.ApiServices;

public class ExerciseSetPresenter extends BasePresenter {

    public Exercise exercise;
    public ExerciseSet exerciseSet;
    public int setPosition;

    public int sessionPosition;
    /**
     * Supplies the ApiServices whose authService carries the edit request.
     */
    public WorkoutProgramHelper interactor = new WorkoutProgramHelper();

    public ExerciseSetPresenter() {
        super(5);
    }

    /**
     * The view must implement ExerciseSetView, or the cast throws a ClassCastException.
     */
    @Override
    public void attachView(Object view) {
        this.view = (ExerciseSetView) view;
        refreshView();
    }

    public final void loadExerciseSet(ExerciseSet exerciseSet) {
        this.exerciseSet = exerciseSet;
        ((ExerciseSetView) view).setLoading(true);
        FetchCallback responseCallback = new FetchCallback(this);
        ApiServices services = interactor.getApiServices();
        ObservableRequests.subscribe(new ApiResponseCallback(responseCallback, 4), services.authService.editExerciseSet(exerciseSet));
    }

    /**
     * Draws nothing until both a view and an exercise are present; attachView calls it so that a
     * late-attached view still catches up.
     */
    public final void refreshView() {
        if (view != null && exercise != null) {
            ((ExerciseSetView) view).showExerciseAt(exercise, setPosition, sessionPosition);
            ((ExerciseSetView) view).showExerciseInfo(exercise);
        }
    }

    public interface ExerciseSetView {
        void showExerciseAt(Exercise exercise, int sessionPosition, int setPosition);
        void setLoading(boolean isLoading);
        void showExercise(Exercise exercise);
        void showError(ApiError error, Runnable runnable);
        void showExerciseInfo(Exercise exercise);
    }
}
