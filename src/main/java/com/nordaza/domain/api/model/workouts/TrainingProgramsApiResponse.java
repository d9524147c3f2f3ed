/*
 * Splits the Gson-parsed "categories" list into the active programs and the remaining categories;
 * getData returns the response itself.
 */
package com.nordaza.domain.api.model.workouts;

import com.nordaza.domain.api.model.ApiResponse;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TrainingProgramsApiResponse extends ApiResponse<TrainingProgramsApiResponse> {

    @SerializedName("categories")
    public List<TrainingProgramCategory> categories;

    // The category with id -1 holds the active programs
    public List<WorkoutProgramCategory> getActiveWorkoutPrograms() {
        // Returns the first match's program list, or null when no category has id -1.
        for (TrainingProgramCategory category : categories) {
            if (category.getId() == -1) {
                return category.getTrainingPrograms();
            }
        }
        return null;
    }

    public List<TrainingProgramCategory> getCategoriesPrograms() {
        List<TrainingProgramCategory> result = new ArrayList<>();
        for (TrainingProgramCategory category : categories) {
            // The remaining categories keep their JSON order, and a new list is built on each
            // call.
            if (category.getId() != -1) {
                result.add(category);
            }
        }
        return result;
    }

    @Override
    public TrainingProgramsApiResponse getData() {
        return this;
    }
}
