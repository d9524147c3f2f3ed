/*
 * Statistics variant whose renderer is a CountCalculator; its chart data type adds nothing to
 * ChartData.
 */
package app.statistics;

import calculator.CountCalculator;
import calculator.WorkoutCalculator;

public class AlternateStatistics extends Statistics {

    public static class AlternateChartData extends ChartData {
    }

    @Override
    public WorkoutCalculator createRenderer() {
        return new CountCalculator();
    }

}
