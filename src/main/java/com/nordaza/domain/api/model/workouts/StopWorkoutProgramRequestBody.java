/*
 * Request body that carries only the id of the program to stop, sent as JSON "id".
 */
package com.nordaza.domain.api.model.workouts;

import com.google.gson.annotations.SerializedName;

public class StopWorkoutProgramRequestBody {
    @SerializedName("id")
    public int mId;

    private StopWorkoutProgramRequestBody(WorkoutProgram workoutProgram) {
        this.mId = workoutProgram.getId();
    }

    /**
     * The id is read once here, so later changes to the program do not reach this body.
     */
    public static StopWorkoutProgramRequestBody from(WorkoutProgram workoutProgram) {
        return new StopWorkoutProgramRequestBody(workoutProgram);
    }
}
