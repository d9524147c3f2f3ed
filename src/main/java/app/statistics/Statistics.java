/*
 * Base holding a date period and a workout calculator chosen by each subclass.
 */
package app.statistics;

import com.nordaza.fitnessworld.statistics.DateRange;

import java.util.List;

import calculator.WorkoutCalculator;
import com.github.mikephil.charting.data.DataSet;

public abstract class Statistics {

    public DateRange period;

    public WorkoutCalculator renderer;

    public abstract WorkoutCalculator createRenderer();

    public Statistics() {
        // Called during base construction, before any subclass field is initialized.
        renderer = createRenderer();
    }

    public static class ChartData {
        public List<String> groups;
        public DataSet chartData;
    }

}
