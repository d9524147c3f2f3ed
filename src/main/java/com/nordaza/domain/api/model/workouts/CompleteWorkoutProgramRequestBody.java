package com.nordaza.domain.api.model.workouts;

import hb.b_2;

public class CompleteWorkoutProgramRequestBody {
    @b_2("id")
    public int mId;

    private CompleteWorkoutProgramRequestBody(int id) {
        this.mId = id;
    }

    /**
     * Only the program id is sent; a null workoutProgram throws NullPointerException.
     */
    public static CompleteWorkoutProgramRequestBody from(WorkoutProgram workoutProgram) {
        return new CompleteWorkoutProgramRequestBody(workoutProgram.getId());
    }
}
