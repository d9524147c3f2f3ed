/*
 * Response wrapper for a "workouts" array of programs, returned as its data.
 */
package com.nordaza.domain.api.model.workouts;

import com.nordaza.domain.api.model.ApiResponse;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WorkoutProgramArchivesResponse extends ApiResponse<List<WorkoutProgram>> {

    @SerializedName("workouts")
    public List<WorkoutProgram> mWorkoutPrograms;

    @Override
    public List<WorkoutProgram> getData() {
        // Going through getWorkoutPrograms means getData never returns null, because a missing
        // array becomes an empty list that is then kept.
        return getWorkoutPrograms();
    }

    public List<WorkoutProgram> getWorkoutPrograms() {
        if (mWorkoutPrograms == null) {
            mWorkoutPrograms = new ArrayList<>();
        }
        return mWorkoutPrograms;
    }

}
