package calculator;

import com.nordaza.domain.api.model.Workout;
import com.nordaza.fitnessworld.statistics.DateRange;

import java.util.ArrayList;
import java.util.List;

/**
 * One statistic over the member's workouts: the value of a date range.
 */
public abstract class WorkoutCalculator {
    public List<Workout> workouts = new ArrayList<>();

    public abstract int calculate(DateRange range);
}
