/*
 * Orders Workout objects by ascending date through Date.compareTo, and GroupedWorkoutAdapter sorts
 * with the shared INSTANCE. Both arguments must be Workout instances, or the casts throw.
 */
package com.nordaza.fitnessworld.statistics;

import com.nordaza.domain.api.model.Workout;

import java.text.SimpleDateFormat;
import java.util.Comparator;

public final class WorkoutDateComparator implements Comparator {
    public static final WorkoutDateComparator INSTANCE = new WorkoutDateComparator();

    @Override
    public final int compare(Object t, Object t2) {
        Workout workout = (Workout) t;
        Workout workout2 = (Workout) t2;
        SimpleDateFormat format = GroupedWorkoutAdapter.monthFormat;
        return workout.getDate().compareTo(workout2.getDate());
    }
}
