package com.nordaza.fitnessworld.mydevelopment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nordaza.fitnessworld.statistics.StatisticsJobTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.ApiStandIn;
import standin.EndpointsE;
import start.AppDriver;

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
        app.loginToHome("1001", "test1234");
        StatisticsJobTest.openFromHomeMenu(app, 4, "My development");
        assertEquals(MyDevelopmentActivity.class, app.current.getClass());
        assertTrue(AppDriver.texts(app.current.getWindow().getDecorView()).contains("Do you consent to the use of your bca data?"));
        app.click("Accept");
        app.settle(1500);
        assertEquals(Boolean.TRUE, member.gdpr.get("bca"));
    }

    @Test
    public void theMeasurementsListOpensAMeasurementsHistory() throws Exception {
        member.gdpr.put("bca", true);
        Map<String, Object> scan = new LinkedHashMap<>();
        scan.put("id", 1);
        scan.put("created_at", "2026-12-01 10:00:00");
        scan.put("values", new LinkedHashMap<>(Map.of("weight", 72.5, "BMI", 23.1)));
        EndpointsE.scans(app.server, member).add(scan);

        app.loginToHome("1001", "test1234");
        StatisticsJobTest.openFromHomeMenu(app, 4, "My development");
        List<String> texts = AppDriver.texts(app.current.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Weight") && texts.contains("72.50 kg") && texts.contains("23.10"));
        app.click("Weight");
        app.waitForScreen(3000);
        app.settle(1000);
        assertEquals(MeasurementHistoryActivity.class, app.current.getClass());
        assertTrue(AppDriver.texts(app.current.getWindow().getDecorView()).contains("72.50 kg"));
    }
}
