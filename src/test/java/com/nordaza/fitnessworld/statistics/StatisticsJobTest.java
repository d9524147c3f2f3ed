/*
 * Opens statistics from the home menu and compares what it shows with totals worked out here from
 * member 1001's workouts on the server. The first test counts this month's workouts and sums their
 * kcal. It checks the total view under Month, and then under Calories, along with the weekly
 * streak text. The second test turns on charts with comparison in the display settings. It then
 * checks the bar chart's two data sets, the comparison banner and the class names in the pie chart
 * legend.
 */
package com.nordaza.fitnessworld.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.nordaza.fitnessworld.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import standin.EndpointsE;
import start.AppDriver;
import start.Ways;

/** Workout statistics: from the home menu, this month's trainings and calories of the member's workouts. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void theMonthShowsTheMembersTrainingsAndCalories() throws Exception {
        Ways.fromHome(app, 5, "Statistics");
        assertEquals(StatisticsActivity.class, app.current.getClass());

        Calendar now = Calendar.getInstance();
        int trainings = 0;
        int kcal = 0;
        // Only workouts in the current month of the current year count. For example, two such
        // workouts with kcal "300" and "450" give trainings 2 and kcal 750.
        for (Map<String, Object> workout : EndpointsE.workouts(app.server, app.server.members.get("1001"))) {
            Calendar day = Calendar.getInstance();
            day.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) workout.get("datotid")));
            if (day.get(Calendar.YEAR) == now.get(Calendar.YEAR) && day.get(Calendar.MONTH) == now.get(Calendar.MONTH)) {
                trainings++;
                kcal += Integer.parseInt((String) workout.get("kcal"));
            }
        }
        // The view is looked up once and read after each tab, so the test requires the tabs to
        // rewrite this same TextView.
        TextView total = app.current.findViewById(R.id.statistics_current_total);
        app.click("Month");
        app.settle(300);
        assertEquals(String.valueOf(trainings), total.getText().toString());
        String streak = ((TextView) app.current.findViewById(R.id.training_streak_text)).getText().toString();
        // Accepts both the singular and the plural form, e.g. "1 week in a row with workouts" and
        // "3 weeks in a row with workouts".
        assertTrue(streak, streak.matches("\\d+ weeks? in a row with workouts"));
        app.click("Calories");
        app.settle(300);
        // The expected value uses the default locale's integer grouping, so 1750 may read "1,750".
        assertEquals(java.text.NumberFormat.getIntegerInstance().format(kcal), total.getText().toString());
    }
    @Test
    public void theDisplaySettingsShowChartsComparedWithAnEarlierPeriod() throws Exception {
        Ways.fromHome(app, 5, "Statistics");
        Ways.toolbarItem(app, "Display settings");
        assertEquals(StatisticsDisplaySettingsActivity.class, app.current.getClass());
        app.click("Charts");
        app.current.findViewById(R.id.compare_statistics_switch).performClick();
        // Finishes the settings screen and steps back, so the assertions below run on
        // StatisticsActivity with the changed settings.
        app.current.finish();
        app.back();
        app.settle(500);

        StatisticsActivity statistics = (StatisticsActivity) app.current;
        assertEquals(View.VISIBLE, statistics.barChart.getVisibility());
        // Two data sets: the current period and the earlier period it is compared with.
        assertEquals(2, statistics.barChart.getData().getDataSetCount());
        String comparing = statistics.comparisonBanner.getTextView().getText().toString();
        assertTrue(comparing, comparing.startsWith("Comparing with "));
        app.click("Month");
        app.click("Classes");
        app.settle(300);
        assertEquals(View.VISIBLE, statistics.pieChart.getVisibility());
        List<String> legend = AppDriver.texts(statistics.legendView);
        assertTrue(legend.toString(), legend.contains("Spinning") && legend.contains("Yoga"));
    }
}
