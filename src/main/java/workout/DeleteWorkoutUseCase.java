/*
 * Holds only the workout repository given at construction, as a public final field.
 */
package workout;

import repository.WorkoutRepository;

public final class DeleteWorkoutUseCase {

    public final WorkoutRepository workoutRepository;

    public DeleteWorkoutUseCase(WorkoutRepository workoutRepository) {
        this.workoutRepository = workoutRepository;
    }
}
