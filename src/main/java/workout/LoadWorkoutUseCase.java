/*
 * Holds only the workout repository given at construction, as a public final field.
 */
package workout;

import repository.WorkoutRepository;

public final class LoadWorkoutUseCase {

    public final WorkoutRepository workoutRepository;

    public LoadWorkoutUseCase(WorkoutRepository workoutRepository) {
        this.workoutRepository = workoutRepository;
    }
}
