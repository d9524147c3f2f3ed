/*
 * Request body that carries only a workout program's id, sent as JSON "id".
 */
package com.nordaza.domain.api.model.workouts;

import com.google.gson.annotations.SerializedName;

public class CompleteWorkoutProgramRequestBody {
    @SerializedName("id")
    public int mId;

    private CompleteWorkoutProgramRequestBody(int id) {
        this.mId = id;
    }

    /**
     * The constructor is private, so an instance can only be built from an existing program's id.
     */
    public static CompleteWorkoutProgramRequestBody from(WorkoutProgram workoutProgram) {
        return new CompleteWorkoutProgramRequestBody(workoutProgram.getId());
    }
}
