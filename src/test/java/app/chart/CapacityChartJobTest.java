package app.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.nordaza.fitnessworld.centers.CentersActivity;
import com.nordaza.fitnessworld.centers.CenterDetailsActivity;
import com.nordaza.fitnessworld.centers.view.CenterCapacityChartBarView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.AppDriver;

/** A center's detail: its capacity chart, one bar an opening hour of the day, scaled to the busiest hour. */
@RunWith(RobolectricTestRunner.class)
public class CapacityChartJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void aCentersDetailChartsItsCapacityByHour() throws Exception {
        app.loginToHome("1001", "test1234");
        // The member has allowed location before, so the centers' map asks for nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        app.open(new Intent(app.current, CentersActivity.class));
        app.settle(2000);
        app.click("Valby");
        app.waitForScreen(3000);
        app.settle(1500);
        assertEquals(CenterDetailsActivity.class, app.current.getClass());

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
