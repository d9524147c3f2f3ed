package app.repository;

import com.nordaza.domain.api.model.Workout;

import java.util.List;


/**
 * Loads the member's workouts (GET user/workouts_list) for the statistics, the training calendar
 * and the class list. For the statistics, WorkoutProgramCallback first takes the running streak
 * (GET user/workouts) and then adds the workouts into a WorkoutListResult.
 */
public class WorkoutListLoader extends ApiRepository {

    /** The streak text (null without a running streak) and the workouts. */
    public static class WorkoutListResult {
        public String name;
        public List<Workout> workouts;
    }

    /** The workouts, as a List of Workout. */
    public void load(ApiCallback callback) {
        loadWorkouts(callback);
    }

    public void loadWorkouts(ApiCallback callback) {
        this.service.api.getWorkoutsList().enqueue(new api2.ApiCallback<>(new ApiResponseCallback(callback, 10)));
    }

}
