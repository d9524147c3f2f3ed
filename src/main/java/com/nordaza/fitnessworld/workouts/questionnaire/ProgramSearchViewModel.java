/*
 * Holds the program search screen's state: a WorkoutProgramHelper loader and the result chosen in
 * ProgramSearchAdapter.onClick. It also defines the view contract that the screen implements.
 */
package com.nordaza.fitnessworld.workouts.questionnaire;

import com.nordaza.domain.api.model.workouts.WorkoutProgramSearchResult;

import app.presenter.BasePresenter;
import app.repository.WorkoutProgramHelper;

import java.util.List;

public class ProgramSearchViewModel extends BasePresenter {

    public WorkoutProgramHelper loader = new WorkoutProgramHelper();
    /**
     * Written by ProgramSearchAdapter.onClick just before the view's openSchedule is called.
     */
    public WorkoutProgramSearchResult selectedResult;

    public ProgramSearchViewModel() {
        super(5);
    }

    public interface ProgramSearchView {
        void setLoading(boolean isLoading);

        void showResults(List<WorkoutProgramSearchResult> results);

        void showError();

        void openSchedule();
    }
}
