/*
 * Declares workout-program and exercise calls on the backend as RxJava Singles, each delivering
 * one value or one error.
 */
package repository;

import com.nordaza.domain.api.model.workouts.Exercise;
import com.nordaza.domain.api.model.workouts.WorkoutProgramCategoryApiResponse;
import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.ReplaceExerciseBody;
import java.util.List;

/**
 * Workout programs and exercises on the backend; WorkoutService implements it.
 */
public interface WorkoutRepository {

    /**
     * The one call here whose result is not wrapped in ApiResponse; it returns
     * WorkoutProgramCategoryApiResponse directly.
     */
    io.reactivex.Single<WorkoutProgramCategoryApiResponse> getWorkoutProgramCategory(int id);

    io.reactivex.Single<ApiResponse<Void>> replaceExercise(ReplaceExerciseBody body);

    io.reactivex.Single<ApiResponse<Void>> removeExercise(int exerciseId);

    io.reactivex.Single<ApiResponse<List<Exercise>>> getExercises(int exerciseId);
}
