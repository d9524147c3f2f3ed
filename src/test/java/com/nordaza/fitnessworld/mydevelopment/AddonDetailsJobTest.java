/*
 * Opens the add-on details from the body tracker hub, checks the description and price button, and
 * confirms a purchase. setUp gives the member bca consent and one scan, so the hub opens on its
 * measurements rather than the consent question. After confirming, app.server must have recorded
 * the sell_addon call while the app stays on the details screen.
 */
package com.nordaza.fitnessworld.mydevelopment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import start.AppDriver;
import start.Ways;

/** The Bodytracker+ add-on from the body tracker hub's ad: its details, and a purchase that is not sold. */
@RunWith(RobolectricTestRunner.class)
public class AddonDetailsJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void setUp() throws Exception {
        app.server.members.get("1001").gdpr.put("bca", true);
        java.util.Map<String, Object> scan = new java.util.LinkedHashMap<>();
        scan.put("id", 1);
        scan.put("created_at", "2026-12-01 10:00:00");
        scan.put("values", new java.util.LinkedHashMap<>(java.util.Map.of("weight", 72.5)));
        // The scan is added to the list that EndpointsE.scans returns for the member.
        standin.EndpointsE.scans(app.server, app.server.members.get("1001")).add(scan);
    }

    @Test
    public void theAddOnsDetailsShowAndItsPurchaseIsNotSold() throws Exception {
        Ways.fromHome(app, 4, "My development");
        app.click("Buy");
        app.waitForScreen(3000);
        assertEquals(AddonDetailsActivity.class, app.current.getClass());
        List<String> texts = AppDriver.texts(app.current.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Follow your body scans over time.") && texts.contains("Buy for 49"));

        app.click("Buy for 49");
        app.settle(500);
        Ways.clickInDialog(app.current.getString(com.nordaza.fitnessworld.R.string.add_ons_alert_confirm_purchase_confirm_text));
        app.settle(1500);
        // calls holds each request as method and path, so the failure message lists every call
        // made.
        assertTrue(app.server.calls.toString(), app.server.calls.contains("POST user/sell_addon"));
        assertEquals(AddonDetailsActivity.class, app.current.getClass());
    }
}
