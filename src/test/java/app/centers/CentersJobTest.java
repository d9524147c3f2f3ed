package app.centers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nordaza.fitnessworld.centers.view.CenterCapacityChartBarView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppDriver;
import start.Ways;

/**
 * The centers list (as the home menu's centers item opens it), then one center's detail from the list: its
 * number, and its capacity chart, one bar an opening hour of the day, scaled to the busiest hour.
 */
@RunWith(RobolectricTestRunner.class)
public class CentersJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void theListOpensACentersDetailWithItsCapacityChart() throws Exception {
        Ways.centers(app);
        assertTrue(AppDriver.texts(app.current.getWindow().getDecorView()).toString(),
                AppDriver.texts(app.current.getWindow().getDecorView()).containsAll(java.util.List.of("Nordhavn", "Valby")));

        Ways.center(app, "Valby");
        assertTrue(AppDriver.texts(app.current.getWindow().getDecorView()).toString(),
                AppDriver.texts(app.current.getWindow().getDecorView()).contains("+45 70 00 00 02"));
        app.settle(500);
        CenterCapacityChartBarView chart = (CenterCapacityChartBarView) app.find(CenterCapacityChartBarView.class).get(0);
        // The stand-in charts the hours 6 to 21 of each weekday.
        assertEquals(16, chart.getItemsGraph().size());
        assertEquals(16, chart.getItemsLegend().size());
        float highest = 0;
        for (CenterCapacityChartBarView.GraphItem bar : chart.getItemsGraph()) {
            highest = Math.max(highest, bar.graphHeight.get());
        }
        assertTrue(String.valueOf(highest), highest == 1f);
    }
}
