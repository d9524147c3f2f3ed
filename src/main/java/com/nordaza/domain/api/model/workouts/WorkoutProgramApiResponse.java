/*
 * Response wrapper whose data is the program parsed from the JSON "workout" key; getData returns
 * null when that key is absent.
 */
package com.nordaza.domain.api.model.workouts;

import com.nordaza.domain.api.model.ApiResponse;

import com.google.gson.annotations.SerializedName;

public class WorkoutProgramApiResponse extends ApiResponse<WorkoutProgram> {

    @SerializedName("workout")
    public WorkoutProgram mWorkoutProgram;

    @Override
    public WorkoutProgram getData() {
        return mWorkoutProgram;
    }

}
