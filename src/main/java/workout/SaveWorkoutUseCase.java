/*
 * Holds only the workout repository given at construction, as a public final field.
 */
package workout;

import repository.WorkoutRepository;

public final class SaveWorkoutUseCase {

    public final WorkoutRepository workoutRepository;

    public SaveWorkoutUseCase(WorkoutRepository workoutRepository) {
        this.workoutRepository = workoutRepository;
    }
}
