package calculator;

import com.nordaza.domain.api.model.Workout;
import com.nordaza.fitnessworld.statistics.DateRange;

/**
 * Calories: the sum of the calories of the workouts in the range.
 */
public class CountCalculator extends WorkoutCalculator {
    @Override
    public int calculate(DateRange range) {
        int sum = 0;
        for (Workout workout : workouts) {
            if (range.contains(workout.getDate())) {
                sum += workout.getKcal();
            }
        }
        return sum;
    }
}
