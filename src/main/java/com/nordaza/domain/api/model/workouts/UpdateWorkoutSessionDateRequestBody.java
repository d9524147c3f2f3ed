/*
 * Request body that moves a workout session to a new start time, sending the session id as text
 * together with its exercises.
 */
package com.nordaza.domain.api.model.workouts;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UpdateWorkoutSessionDateRequestBody {
    @SerializedName("activityId")
    public String mActivityId;
    @SerializedName("startTime")
    public Date mStartDate;
    @SerializedName("exercises")
    public List<Exercise> mExercises = new ArrayList<>();


    public static UpdateWorkoutSessionDateRequestBody from(WorkoutSession workoutSession, Date startDate) {
        UpdateWorkoutSessionDateRequestBody result = new UpdateWorkoutSessionDateRequestBody();
        // The id is sent as text, so an id of 42 becomes "42".
        result.mActivityId = String.valueOf(workoutSession.getId());
        result.mStartDate = startDate;
        // Replaces the field's empty default with whatever the session returns.
        result.mExercises = workoutSession.getExercises();
        return result;
    }
}
