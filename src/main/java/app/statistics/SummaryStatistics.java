/*
 * Statistics variant whose renderer is a StreakCalculator; its chart data type adds nothing to
 * ChartData.
 */
package app.statistics;

import calculator.StreakCalculator;
import calculator.WorkoutCalculator;

public class SummaryStatistics extends Statistics {

    public static class SummaryChartData extends ChartData {
    }

    @Override
    public WorkoutCalculator createRenderer() {
        return new StreakCalculator();
    }

}
