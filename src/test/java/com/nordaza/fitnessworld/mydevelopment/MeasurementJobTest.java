/*
 * Seeds two scans, an older one at 74.0 kg and a newer one at 72.5 kg, each with BMI 23.1, then
 * opens the hub before each test. One test follows a row's info button to its info page. The other
 * opens the Weight history, checks the chart and the list, and deletes one scan through the
 * confirm dialog; after that, both app.server and the screen hold only the newer scan.
 */
package com.nordaza.fitnessworld.mydevelopment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.nordaza.fitnessworld.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.ApiStandIn;
import standin.EndpointsE;
import start.AppDriver;
import start.Ways;

/** A measurement of the body tracker hub: its info page, and its history with the chart and a delete. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementJobTest {
    private ApiStandIn.Member member;
    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void setUp() throws Exception {
        member = app.server.members.get("1001");
        member.gdpr.put("bca", true);
        addScan(1, "2026-11-01 10:00:00", 74.0);
        addScan(2, "2026-12-01 10:00:00", 72.5);
        Ways.fromHome(app, 4, "My development");
    }

    private void addScan(int id, String at, double weight) {
        Map<String, Object> scan = new LinkedHashMap<>();
        scan.put("id", id);
        scan.put("created_at", at);
        scan.put("values", new LinkedHashMap<>(Map.of("weight", weight, "BMI", 23.1)));
        EndpointsE.scans(app.server, member).add(scan);
    }

    /** The first measurement row of the hub's list (the Weight row). */
    private View weightRow() {
        // Only rows currently attached to each RecyclerView are checked, so a row scrolled out of
        // view is not found. Finding none fails the test.
        for (View view : app.find(RecyclerView.class)) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (row.findViewById(R.id.info_button) != null) {
                    return row;
                }
            }
        }
        throw new AssertionError("no measurement row");
    }

    @Test
    public void aMeasurementsInfoButtonOpensItsInfoPage() throws Exception {
        weightRow().findViewById(R.id.info_button).performClick();
        app.waitForScreen(3000);
        assertEquals(MeasurementInfoActivity.class, app.current.getClass());
        List<String> texts = AppDriver.texts(app.current.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(app.current.getString(R.string.bodytracker_info_body_weight)));
    }

    @Test
    public void theHistoryChartsTheScansAndDeletesOne() throws Exception {
        // The hub's list shows the latest scan's values.
        List<String> hub = AppDriver.texts(app.current.getWindow().getDecorView());
        // The hub shows the newest scan with two decimals: 72.5 becomes 72.50 kg and 23.1 becomes
        // 23.10.
        assertTrue(hub.toString(), hub.contains("Weight") && hub.contains("72.50 kg") && hub.contains("23.10"));
        app.click("Weight");
        app.waitForScreen(3000);
        app.settle(1000);
        assertEquals(MeasurementHistoryActivity.class, app.current.getClass());
        LineChart chart = (LineChart) app.find(LineChart.class).get(0);
        // The chart has one entry per seeded scan.
        assertEquals(2, chart.getData().getMaxEntryCountSet().getEntryCount());
        List<String> texts = AppDriver.texts(app.current.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("74.00 kg"));

        // This is the first delete button in the list; the assertions below show it belongs to the
        // 74.0 kg scan.
        app.find(android.widget.ImageView.class).stream().filter(v -> v.getId() == R.id.delete).findFirst().get().performClick();
        app.settle(300);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle(1500);
        // The server keeps one scan, and the reloaded list shows only 72.50 kg.
        assertEquals(1, EndpointsE.scans(app.server, member).size());
        texts = AppDriver.texts(app.current.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("72.50 kg") && !texts.contains("74.00 kg"));
    }
}
