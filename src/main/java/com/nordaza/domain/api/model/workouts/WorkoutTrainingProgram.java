package com.nordaza.domain.api.model.workouts;

import android.os.Parcelable;

import java.util.List;

public interface WorkoutTrainingProgram extends Parcelable {

    int getId();

    String getTitle();

    String getDescription();

    String getImageUrl();

    List<String> getExerciseNames();

    Integer getNumberOfSessions();

    Integer getDurationInWeeks();

    /**
     * Boxed. CreateWorkoutProgramRequestBody unboxes it, so a null value throws
     * NullPointerException there.
     */
    Integer getTimesPerWeek();

    boolean isPremium();

    boolean isCategoryProgram();

    String getWorkoutProgramType();

    void setWorkoutProgramType(String workoutProgramType);


}
