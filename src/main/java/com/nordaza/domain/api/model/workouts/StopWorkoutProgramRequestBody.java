package com.nordaza.domain.api.model.workouts;

import hb.b_2;

public class StopWorkoutProgramRequestBody {
    @b_2("id")
    public int mId;

    private StopWorkoutProgramRequestBody(WorkoutProgram workoutProgram) {
        this.mId = workoutProgram.getId();
    }

    /**
     * Only the program id is sent; a null workoutProgram throws NullPointerException in the
     * constructor.
     */
    public static StopWorkoutProgramRequestBody from(WorkoutProgram workoutProgram) {
        return new StopWorkoutProgramRequestBody(workoutProgram);
    }
}
