package com.nordaza.domain.api.model.workouts;

import com.nordaza.domain.api.model.ApiResponse;

import hb.b_2;

public class WorkoutProgramCategoryApiResponse extends ApiResponse<WorkoutProgramCategory> {

    @b_2("workout")
    public WorkoutProgramCategory workoutProgramCategory;

    /**
     * Returns the field as is; may be null when nothing was set.
     */
    @Override
    public WorkoutProgramCategory getData() {
        return workoutProgramCategory;
    }

}
