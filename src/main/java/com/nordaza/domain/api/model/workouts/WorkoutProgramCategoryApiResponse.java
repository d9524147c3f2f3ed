/*
 * Response wrapper that reads a WorkoutProgramCategory from the JSON "workout" key, the same key
 * WorkoutProgramApiResponse reads as a WorkoutProgram.
 */
package com.nordaza.domain.api.model.workouts;

import com.nordaza.domain.api.model.ApiResponse;

import com.google.gson.annotations.SerializedName;

public class WorkoutProgramCategoryApiResponse extends ApiResponse<WorkoutProgramCategory> {

    @SerializedName("workout")
    public WorkoutProgramCategory workoutProgramCategory;

    @Override
    public WorkoutProgramCategory getData() {
        return workoutProgramCategory;
    }

}
