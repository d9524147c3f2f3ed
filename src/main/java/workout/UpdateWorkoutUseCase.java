/*
 * Holds only the workout repository given at construction, as a public final field.
 */
package workout;

import repository.WorkoutRepository;

public final class UpdateWorkoutUseCase {

    public final WorkoutRepository workoutRepository;

    public UpdateWorkoutUseCase(WorkoutRepository workoutRepository) {
        this.workoutRepository = workoutRepository;
    }
}
