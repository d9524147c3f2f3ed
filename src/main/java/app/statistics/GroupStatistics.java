/*
 * Builds pie-chart data that counts workouts per group. Workouts come from the inherited renderer,
 * and check-ins and dates outside the inherited period are skipped. The counts are sorted largest
 * first before small groups are folded together.
 */
package app.statistics;

import com.nordaza.domain.api.model.Workout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import calculator.DistanceCalculator;
import calculator.WorkoutCalculator;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class GroupStatistics extends Statistics {

    public static class GroupChartData extends ChartData {
    }

    @Override
    public WorkoutCalculator createRenderer() {
        return new DistanceCalculator();
    }

    public GroupChartData buildChartData() {
        List<PieEntry> dataSet2 = new ArrayList<>();

        Map<String, Integer> groupMap = new HashMap<>();
        for (Workout workout : renderer.workouts) {
            if (!workout.isCheckIn() && period.contains(workout.getDate())) {
                String group = workout.getGroup();

                Integer count = groupMap.get(group);
                int newCount = (count == null) ? 1 : count + 1;
                groupMap.put(group, newCount);
            }
        }

        for (Map.Entry<String, Integer> entry : groupMap.entrySet()) {
            dataSet2.add(new PieEntry(entry.getValue(), entry.getKey()));
        }

        // Sorts descending by count; the sort is stable, so tied groups keep the map's unspecified
        // iteration order.
        Collections.sort(dataSet2, Collections.reverseOrder(new Comparator<PieEntry>() {
            @Override
            public int compare(PieEntry o1, PieEntry o2) {
                return Float.valueOf(o1.getValue()).compareTo(o2.getValue());
            }
        }));

        List<PieEntry> dataSet = new ArrayList<>();

        // More than five groups: keep the four largest and merge the rest into one entry.
        if (dataSet2.size() > 5) {
            // Example: counts 9,6,5,3,2,2,1 give entries 9,6,5,3 and a merged entry of 5; with
            // exactly five groups the list is used unchanged.
            dataSet.addAll(dataSet2.subList(0, 4));

            int sum = 0;
            for (PieEntry dataEntry : dataSet2.subList(4, dataSet2.size())) {
                // Compound assignment narrows each float back to int; counts are whole numbers, so
                // nothing is lost.
                sum += dataEntry.getValue();
            }

            dataSet.add(new PieEntry(sum, "\u00d8vrige"));
        } else {
            // The sorted list itself is passed on, not a copy.
            dataSet = dataSet2;
        }

        GroupChartData chartData = new GroupChartData();
        chartData.chartData = new PieDataSet(
                dataSet,
                ""
        );
        return chartData;
    }

}
