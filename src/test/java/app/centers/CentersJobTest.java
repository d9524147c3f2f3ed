package app.centers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.nordaza.fitnessworld.centers.CenterDetailsActivity;
import com.nordaza.fitnessworld.centers.CentersActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.AppDriver;

/** The centers list (as the home menu's centers item opens it), then one center's detail from the list. */
@RunWith(RobolectricTestRunner.class)
public class CentersJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void theListOpensACentersDetail() throws Exception {
        app.loginToHome("1001", "test1234");
        // The member has allowed location before, so the map asks for nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        app.open(new Intent(app.current, CentersActivity.class));
        app.settle(2000);
        assertTrue(AppDriver.texts(app.current.getWindow().getDecorView()).toString(),
                AppDriver.texts(app.current.getWindow().getDecorView()).containsAll(java.util.List.of("Nordhavn", "Valby")));

        app.click("Valby");
        app.waitForScreen(3000);
        app.settle(1000);
        assertEquals(CenterDetailsActivity.class, app.current.getClass());
        assertTrue(AppDriver.texts(app.current.getWindow().getDecorView()).toString(),
                AppDriver.texts(app.current.getWindow().getDecorView()).contains("+45 70 00 00 02"));
    }
}
