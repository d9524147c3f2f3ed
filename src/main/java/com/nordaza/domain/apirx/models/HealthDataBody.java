/*
 * Body that carries health data: per-day step summaries under "dailySummaries" and workouts under
 * "workouts". The no-argument constructor starts both lists as new empty ArrayLists rather than
 * null. DailySummary is a mutable nested holder for a date string, a step count and a distance,
 * with the two numbers kept as ints.
 */
package com.nordaza.domain.apirx.models;

import com.nordaza.domain.apirx.models.google.Workout;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HealthDataBody {
    @SerializedName("dailySummaries")
    private List<DailySummary> stepCountDailySummary;
    @SerializedName("workouts")
    private List<Workout> workouts;

    public HealthDataBody() {
        // Mask 3 sets bits 1 and 2, so both lists are replaced with new empty lists.
        this(null, null, 3, null);
    }

    public HealthDataBody(List<DailySummary> stepCountDailySummary, List<Workout> workouts) {
        this.stepCountDailySummary = stepCountDailySummary;
        // Both lists are stored as the same references the caller passed in, so later changes to
        // them show up here.
        this.workouts = workouts;
    }

    // Each set bit in mask replaces the matching argument with a new empty list.
    public HealthDataBody(List stepCountDailySummary, List workouts, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps the given summaries list and swaps workouts for an empty list.
        // Mask 0 passes both through unchanged, including nulls.
        this((mask & 1) != 0 ? new ArrayList() : stepCountDailySummary, (mask & 2) != 0 ? new ArrayList() : workouts);
    }

    public final List<DailySummary> getStepCountDailySummary() {
        return stepCountDailySummary;
    }

    public final List<Workout> getWorkouts() {
        return workouts;
    }

    public final void setStepCountDailySummary(List<DailySummary> stepCountDailySummary) {
        this.stepCountDailySummary = stepCountDailySummary;
    }

    public final void setWorkouts(List<Workout> workouts) {
        this.workouts = workouts;
    }

    public static final class DailySummary {
        /**
         * The date is kept as a plain string, and no format is checked here.
         */
        @SerializedName("date")
        private String date;
        /**
         * Step count and distance are primitive ints, so they can never be null and read 0 when
         * never set.
         */
        @SerializedName("stepCount")
        private int stepCount;
        @SerializedName("distanceCovered")
        private int distanceCovered;

        public DailySummary(String date, int stepCount, int distanceCovered) {
            this.date = date;
            this.stepCount = stepCount;
            this.distanceCovered = distanceCovered;
        }

        public final String getDate() {
            return date;
        }

        public final int getDistanceCovered() {
            return distanceCovered;
        }

        public final int getStepCount() {
            return stepCount;
        }

        public final void setDate(String date) {
            this.date = date;
        }

        public final void setDistanceCovered(int distanceCovered) {
            this.distanceCovered = distanceCovered;
        }

        public final void setStepCount(int stepCount) {
            this.stepCount = stepCount;
        }
    }
}
