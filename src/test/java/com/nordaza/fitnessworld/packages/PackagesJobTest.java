/*
 * Logs in, opens the package list, checks the first package's session count and total price, then
 * taps Choose and checks the details screen shows that package's description.
 */
package com.nordaza.fitnessworld.packages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nordaza.fitnessworld.packages.details.PackageDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import start.AppDriver;

/** Personal-training packages: the list that the home screen's news header opens, and a package's details. */
@RunWith(RobolectricTestRunner.class)
public class PackagesJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void choosingAPackageOpensItsDetails() throws Exception {
        app.loginToHome("1001", "test1234");
        app.open(PackagesActivity.createIntent(app.current));
        List<String> texts = AppDriver.texts(app.current.getWindow().getDecorView());
        // texts holds the text of each view in the screen's tree. Passing it as the failure
        // message shows what was on screen when an expected text is missing.
        assertTrue(texts.toString(), texts.contains("5 sessions") && texts.contains("Total price 3000 kr."));
        app.click("Choose");
        app.waitForScreen(3000);
        assertEquals(PackageDetailsActivity.class, app.current.getClass());
        assertTrue(AppDriver.texts(app.current.getWindow().getDecorView()).contains("5 sessions with a personal trainer within 8 weeks."));
    }
}
