package com.nordaza.fitnessworld.bca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.nordaza.fitnessworld.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import standin.BodyScannerStandIn;
import standin.EndpointsE;
import start.AppDriver;
import start.Ways;

/** A body composition scan from the body tracker hub, with the Bluetooth scanner stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BodyScanJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void aScanOnThePickedScannerIsSavedToTheMembersScans() throws Exception {
        // The phone: Bluetooth LE, switched on, and the member grants the permissions the flow asks for.
        Application host = RuntimeEnvironment.getApplication();
        shadowOf(host.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(((BluetoothManager) host.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        shadowOf(host).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        app.server.members.get("1001").gdpr.put("bca", true);

        Ways.fromHome(app, 4, "My development");
        app.click(app.current.getString(R.string.bodytracker_start_new_measurement));
        app.waitForScreen(3000);
        assertEquals(BCAFlowActivity.class, app.current.getClass());

        BodyScannerStandIn scanner = new BodyScannerStandIn("00:11:22:33:44:55", "Scanner Center City");
        scanner.advertise(app.current);
        // The device list refreshes every 3 s of the main looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        app.settle(300);
        app.click("Scanner Center City");
        app.settle(500);
        app.click("Continue");                       // the height wheel, at its 167 cm
        app.settle(500);
        scanner.acceptConnection();
        app.settle(500);
        assertEquals("FW-bruger\u001bM\u001b167\u001b36", scanner.writtenProfile());
        app.click("Continue");                       // the phone warning
        app.settle(500);
        scanner.startAnalysing();
        app.settle(500);
        scanner.sendResults("7701", "12");
        app.settle(1500);
        List<String> texts = AppDriver.texts(app.current.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Weight") && texts.contains("72.5 kg"));

        app.click(app.current.getString(R.string.general_save));
        app.settle(1500);
        List<Map<String, Object>> scans = EndpointsE.scans(app.server, app.server.members.get("1001"));
        assertEquals(1, scans.size());
        Map<?, ?> values = (Map<?, ?>) scans.get(0).get("values");
        assertEquals("7701", values.get("machine_id"));
        assertTrue(app.current.isFinishing());
    }
}
