/*
 * Runs a full body composition scan. The device is given Bluetooth LE, an enabled adapter and the
 * needed permissions, the member's bca consent is set, and the hub starts the flow. The scanner
 * object then plays the scanner's side step by step, each step followed by settling the app. The
 * test checks the profile written to the scanner, the results shown and drawn, and the scan saved
 * on app.server. drawn renders the window into a bitmap, which needs the NATIVE graphics mode on
 * the class.
 */
package com.nordaza.fitnessworld.bca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.nordaza.fitnessworld.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import standin.BodyScannerStandIn;
import standin.EndpointsE;
import start.AppDriver;
import start.Ways;

/** A body composition scan from the body tracker hub, with the Bluetooth scanner stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BodyScanJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /** Whether the view shows on the screen as drawn: some pixel of it differs from the screen's at its corner. */
    private static boolean drawn(View view) {
        // Draws the whole window into an ARGB bitmap and compares each pixel in the view's
        // rectangle, clipped to the bitmap, with the pixel at its clamped top-left corner. A
        // rectangle of one colour, or one lying fully off screen, yields false.
        View root = view.getRootView();
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (int x = Math.max(at[0], 0); x < Math.min(at[0] + view.getWidth(), screen.getWidth()); x++) {
            for (int y = Math.max(at[1], 0); y < Math.min(at[1] + view.getHeight(), screen.getHeight()); y++) {
                if (screen.getPixel(x, y) != screen.getPixel(Math.max(at[0], 0), Math.max(at[1], 0))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aScanOnThePickedScannerIsSavedToTheMembersScans() throws Exception {
        // The phone: Bluetooth LE, switched on, and the member grants the permissions the flow asks for.
        Application host = RuntimeEnvironment.getApplication();
        shadowOf(host.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(((BluetoothManager) host.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        shadowOf(host).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // With bca consent already given, the hub skips its consent question and offers a new
        // measurement.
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
        // This is the profile the app wrote to the scanner after connecting; it carries the 167
        // picked on the height wheel.
        assertEquals("FW-bruger\u001bM\u001b167\u001b36", scanner.writtenProfile());
        app.click("Continue");                       // the phone warning
        app.settle(500);
        scanner.startAnalysing();
        app.settle(500);
        scanner.sendResults("7701", "12");
        app.settle(1500);
        List<String> texts = AppDriver.texts(app.current.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Weight") && texts.contains("72.5 kg"));
        // The results page, once the pager has moved to it, draws the scan's values.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(drawn(Ways.showing(app.current.getWindow().getDecorView(), "72.5 kg")));

        app.click(app.current.getString(R.string.general_save));
        app.settle(1500);
        List<Map<String, Object>> scans = EndpointsE.scans(app.server, app.server.members.get("1001"));
        // Saving posts exactly one scan, carrying the machine id the scanner sent, and then
        // finishes the flow.
        assertEquals(1, scans.size());
        Map<?, ?> values = (Map<?, ?>) scans.get(0).get("values");
        assertEquals("7701", values.get("machine_id"));
        assertTrue(app.current.isFinishing());
    }
}
