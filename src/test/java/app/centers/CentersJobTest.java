package app.centers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.workout.ui.MapShadows;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.nordaza.fitnessworld.centers.CenterDetailsActivity;
import com.nordaza.fitnessworld.centers.view.CenterCapacityChartBarView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import start.AppDriver;
import start.Ways;

/**
 * The centers list (as the home menu's centers item opens it), then one center's detail from the list: its
 * number, and its capacity chart, one bar an opening hour of the day, scaled to the busiest hour. The map tab
 * (on the map stand-in, MapShadows) marks each center; a marker's info window opens the center's detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapShadows.ShadowMapView.class, instrumentedPackages = MapShadows.PACKAGE)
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

    @Test
    public void theMapMarksEachCenterAndItsInfoWindowOpensTheCenter() throws Exception {
        Ways.centers(app);
        MapShadows.StandInMap map = ((MapShadows.ShadowMapView) Shadow.extract(app.find(MapView.class).get(0))).map;
        assertEquals(2, map.markers.size());
        assertEquals(new LatLng(55.7100, 12.5950), map.marker("Nordhavn").getPosition());
        Marker valby = map.marker("Valby");
        assertEquals(new LatLng(55.6620, 12.5160), valby.getPosition());
        // A marker shows once the icon for the camera's zoom has loaded.
        assertTrue(valby.isVisible());

        valby.showInfoWindow();
        assertEquals("Valby", ((TextView) map.infoWindow).getText().toString());
        map.clickInfoWindow();
        app.followStarted();
        assertEquals(CenterDetailsActivity.class, app.current.getClass());
        assertTrue(AppDriver.texts(app.current.getWindow().getDecorView()).toString(),
                AppDriver.texts(app.current.getWindow().getDecorView()).contains("+45 70 00 00 02"));
    }
}
