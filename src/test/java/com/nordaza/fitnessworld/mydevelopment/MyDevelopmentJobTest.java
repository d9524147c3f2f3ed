/*
 * Opens the body tracker hub for a member with no bca consent and accepts the consent question.
 * The answer must reach app.server as true in the member's gdpr map. The hub must then replace the
 * question with its start new measurement entry.
 */
package com.nordaza.fitnessworld.mydevelopment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nordaza.fitnessworld.R;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ApiStandIn;
import start.AppDriver;
import start.Ways;

/** The body tracker hub from the home menu: its consent, its measurements and a measurement's history. */
@RunWith(RobolectricTestRunner.class)
public class MyDevelopmentJobTest {
    private ApiStandIn.Member member;
    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void setUp() throws Exception {
        member = app.server.members.get("1001");
    }

    @Test
    public void acceptingTheBodyTrackerConsentIsSent() throws Exception {
        Ways.fromHome(app, 4, "My development");
        assertEquals(MyDevelopmentActivity.class, app.current.getClass());
        assertTrue(AppDriver.texts(app.current.getWindow().getDecorView()).contains("Do you consent to the use of your bca data?"));
        app.click("Accept");
        // Gives the consent request and the hub's reload time to finish before the server and the
        // screen are read.
        app.settle(1500);
        assertEquals(Boolean.TRUE, member.gdpr.get("bca"));
        // The hub goes on to the measurements, as the member's consent now reads.
        List<String> texts = AppDriver.texts(app.current.getWindow().getDecorView());
        assertFalse(texts.toString(), texts.contains("Do you consent to the use of your bca data?"));
        assertTrue(texts.toString(), texts.contains(app.current.getString(R.string.bodytracker_start_new_measurement)));
    }
}
