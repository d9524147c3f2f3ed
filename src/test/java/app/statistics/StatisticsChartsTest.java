/*
 * Feeds hand-built workouts and data points to three statistics builders and checks the numbers
 * they produce: the teams pie's filtering and grouping, the measurement line's trimming and
 * ordering, and a month's calorie sum. The static workout helper gives each workout only a type, a
 * group and a date.
 */
package app.statistics;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieDataSet;
import com.nordaza.domain.api.model.Workout;
import com.nordaza.fitnessworld.statistics.DateRange;
import com.nordaza.fitnessworld.statistics.TimePeriod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Date;
import java.util.List;

import calculator.CountCalculator;
import chart.DataPoint2;
import chart.SimpleChartRenderer;

@RunWith(RobolectricTestRunner.class)
public class StatisticsChartsTest {

    /**
     * Only type, group and date are set; the calorie test adds kcal on top.
     */
    private static Workout workout(String type, String group, long time) {
        Workout workout = new Workout();
        workout.setType(type);
        workout.setGroup(group);
        workout.setDate(new Date(time));
        return workout;
    }

    /** Teams pie: check-ins and workouts outside the period are left out; above five groups the four largest stay and the rest merge. */
    @Test
    public void teamsPieKeepsFourLargestGroupsAndMergesTheRest() {
        GroupStatistics statistics = new GroupStatistics();
        // The period runs from 1000 ms to 100000 ms after the epoch, so workouts at 5000 fall
        // inside it and one at 200000 falls outside.
        statistics.period = new DateRange(new Date(1000), new Date(100000));
        List<Workout> workouts = new ArrayList<>();
        // Thirteen class workouts in six groups, A 4, B 3, C 2, D 2, E 1, F 1, so the above-five
        // rule applies.
        String[] groups = {"A", "A", "A", "A", "B", "B", "B", "C", "C", "D", "D", "E", "F"};
        for (String group : groups) {
            workouts.add(workout("CLASS", group, 5000));
        }
        // An in-period check-in and an out-of-period class, both in group A; if either counted, A
        // would exceed 4.
        workouts.add(workout("CHECKIN", "A", 5000));
        workouts.add(workout("CLASS", "A", 200000));
        statistics.renderer.workouts = workouts;

        PieDataSet set = (PieDataSet) statistics.buildChartData().chartData;

        // Four largest groups plus one merged slice make 5 entries: A 4, B 3, C 2, D 2, then E 1
        // and F 1 merged into 2.
        assertEquals(5, set.getEntryCount());
        assertEquals(4f, set.getEntryForIndex(0).getValue(), 0f);
        assertEquals("A", set.getEntryForIndex(0).getLabel());
        // The merged slice is the last entry, after the four kept groups.
        assertEquals("\u00d8vrige", set.getEntryForIndex(4).getLabel());
        assertEquals(2f, set.getEntryForIndex(4).getValue(), 0f);
    }

    /** The measurement chart shows the last eight points in date order, evenly spaced, with one label each. */
    @Test
    public void measurementChartShowsTheLastEightPointsInDateOrder() {
        LineChart chart = new LineChart(RuntimeEnvironment.getApplication());
        LinearLayout labels = new LinearLayout(RuntimeEnvironment.getApplication());
        List<DataPoint2> points = new ArrayList<>();
        // Ten points added newest first, day 10 down to day 1, each with a value equal to its day.
        for (int day = 10; day >= 1; day--) {
            points.add(new DataPoint2(new Date(day * 86400000L), day));
        }

        new SimpleChartRenderer(RuntimeEnvironment.getApplication(), chart, labels).loadData(points);

        List<Entry> line = ((LineDataSet) chart.getData().getDataSetByIndex(0)).getValues();
        // Only days 3 to 10 stay, sorted ascending: first y is 3, last y is 10, and x is the index
        // 0 to 7, so spacing is even whatever the dates.
        assertEquals(8, line.size());
        assertEquals(3f, line.get(0).getY(), 0f);
        assertEquals(10f, line.get(7).getY(), 0f);
        assertEquals(7f, line.get(7).getX(), 0f);
        // One label view per kept point, 8 in all.
        assertEquals(8, labels.getChildCount());
    }

    /** Calories of a month: the whole first and last day count, the next month does not. */
    @Test
    public void monthCaloriesCountEveryDayOfTheMonthOnly() {
        CountCalculator calories = new CountCalculator();
        // Edge times: 00:05 on the first day, 23:30 on the last day of leap-year February, and
        // 00:05 on the first of March just past it.
        long[] times = {new GregorianCalendar(2020, Calendar.FEBRUARY, 1, 0, 5).getTimeInMillis(),
                new GregorianCalendar(2020, Calendar.FEBRUARY, 29, 23, 30).getTimeInMillis(),
                new GregorianCalendar(2020, Calendar.MARCH, 1, 0, 5).getTimeInMillis()};
        int[] kcal = {300, 200, 999};
        for (int i = 0; i < times.length; i++) {
            Workout workout = workout("CLASS", "Spinning", times[i]);
            workout.setKcal(kcal[i]);
            calories.workouts.add(workout);
        }
        TimePeriod february = new TimePeriod(2, Calendar.FEBRUARY);
        // The year is set after construction and before toDateRange, so the range falls in
        // February 2020.
        february.year = 2020;

        // 300 + 200 = 500; the 999 logged on March 1 must not be counted.
        assertEquals(500, calories.calculate(february.toDateRange()));
    }
}
