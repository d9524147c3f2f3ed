/*
 * Forwards workout repository calls to ApiService and returns each Single unchanged. Repository
 * names differ from endpoint names: a program category comes from getNonActivePrograms, removing
 * an exercise calls skipExercise, and exercises for an id come from getRelatedExercises.
 */
package app.api.repository;

import com.nordaza.domain.api.model.workouts.Exercise;
import com.nordaza.domain.api.model.workouts.WorkoutProgramCategoryApiResponse;
import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.ReplaceExerciseBody;

import api.ApiService;

import repository.WorkoutRepository;

import java.util.List;

/*
 * Handles workout-related operations: program categories and exercises.
 */
public final class WorkoutService implements repositories.WorkoutRepository {
    public final ApiService endpoints;

    public WorkoutService(ApiService endpoints) {
        this.endpoints = endpoints;
    }

    @Override
    public io.reactivex.Single<WorkoutProgramCategoryApiResponse> getWorkoutProgramCategory(int id) {
        return endpoints.getNonActivePrograms(id);
    }

    @Override
    public io.reactivex.Single<ApiResponse<Void>> replaceExercise(ReplaceExerciseBody body) {
        return endpoints.replaceExercise(body);
    }

    @Override
    public io.reactivex.Single<ApiResponse<Void>> removeExercise(int exerciseId) {
        return endpoints.skipExercise(exerciseId);
    }

    /**
     * The id is the exercise to find related exercises for, and the list comes back inside an
     * ApiResponse.
     */
    @Override
    public io.reactivex.Single<ApiResponse<List<Exercise>>> getExercises(int exerciseId) {
        return endpoints.getRelatedExercises(exerciseId);
    }
}
