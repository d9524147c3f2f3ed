package com.nordaza.domain.api.model.workouts;

import com.nordaza.domain.api.model.ApiResponse;

import hb.b_2;

public class WorkoutProgramApiResponse extends ApiResponse<WorkoutProgram> {

    @b_2("workout")
    public WorkoutProgram mWorkoutProgram;

    /**
     * Returns the workout field as is; null when it was absent.
     */
    @Override
    public WorkoutProgram getData() {
        return mWorkoutProgram;
    }

}
