package com.nordaza.domain.api.model.workouts;

import hb.b_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UpdateWorkoutSessionDateRequestBody {
    @b_2("activityId")
    public String mActivityId;
    @b_2("startTime")
    public Date mStartDate;
    @b_2("exercises")
    public List<Exercise> mExercises = new ArrayList<>();


    /**
     * The id is sent as its decimal string. The session's exercise list replaces the empty
     * default, and no copy is made here.
     */
    public static UpdateWorkoutSessionDateRequestBody from(WorkoutSession workoutSession, Date startDate) {
        UpdateWorkoutSessionDateRequestBody result = new UpdateWorkoutSessionDateRequestBody();
        result.mActivityId = String.valueOf(workoutSession.getId());
        result.mStartDate = startDate;
        result.mExercises = workoutSession.getExercises();
        return result;
    }
}
