package calculator;

import com.nordaza.domain.api.model.Workout;
import com.nordaza.fitnessworld.statistics.DateRange;

/**
 * Teams: the number of classes (workouts that are not a check-in) in the range.
 */
public class DistanceCalculator extends WorkoutCalculator {
    @Override
    public int calculate(DateRange range) {
        int count = 0;
        for (Workout workout : workouts) {
            if (!workout.isCheckIn() && range.contains(workout.getDate())) {
                count++;
            }
        }
        return count;
    }
}
