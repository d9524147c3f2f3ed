/*
 * Counts every workout whose date falls in the range, check-ins included; for example, two classes
 * and one check-in in range give 3.
 */
package calculator;

import com.nordaza.domain.api.model.Workout;
import com.nordaza.fitnessworld.statistics.DateRange;

/**
 * Trainings: the number of workouts in the range.
 */
public class StreakCalculator extends WorkoutCalculator {
    @Override
    public int calculate(DateRange range) {
        int count = 0;
        for (Workout workout : workouts) {
            if (range.contains(workout.getDate())) {
                count++;
            }
        }
        return count;
    }
}
