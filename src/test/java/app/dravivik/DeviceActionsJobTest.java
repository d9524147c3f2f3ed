/*
 * Runs under a shadowed Instrumentation that fails any bbsmartplus link, as on a phone without the
 * Body Bike app. From a booked Spinning class, it checks the app's fallback offer of the Play
 * Store page and its market URI. It then sends back a ride result through the app's own link. It
 * asserts that MainActivity resolves that link, posts the ride to the server and shows a
 * confirmation dialog.
 */
package app.dravivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.net.Uri;

import com.nordaza.fitnessworld.MainActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowDialog;

import app.home.HomeMenuJobTest;
import standin.EndpointsC;
import start.AppDriver;
import start.Ways;

/** What the app hands to the phone: dialling a center, the Body Bike app or its store page, and the ride it hands back. */
@RunWith(RobolectricTestRunner.class)
public class DeviceActionsJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /** A phone without the Body Bike app: its link scheme has no activity to open. */
    @Implements(Instrumentation.class)
    public static class PhoneWithoutBikeApp extends ShadowInstrumentation {
        @Implementation
        @Override
        protected Instrumentation.ActivityResult execStartActivity(Context who, IBinder thread, IBinder token, Activity target, Intent intent, int requestCode, Bundle options) {
            // Only the Body Bike scheme fails; every other start goes to Robolectric's normal
            // recording, so the market intent can still be read afterwards.
            if ("bbsmartplus".equals(intent.getScheme())) {
                throw new ActivityNotFoundException("No Activity found to handle " + intent);
            }
            return super.execStartActivity(who, thread, token, target, intent, requestCode, options);
        }
    }

    @Test
    @Config(shadows = PhoneWithoutBikeApp.class)
    public void theBodyBikeAppsStorePageAndTheRideItHandsBack() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        EndpointsC.Session spinning = EndpointsC.state(app.server).sessions.get(6);
        spinning.booked.add("1001");
        // The activity carries its id both as a number and as a string, under separate keys.
        spinning.activity.put("id", 23741);
        spinning.activity.put("activityId", "23741");
        Ways.bookedClass(app, "Spinning");

        // The phone lacks the Body Bike app (PhoneWithoutBikeApp): the link offers its store page.
        HomeMenuJobTest.pause(app);
        app.click("Open the Body Bike app");
        app.settle(500);
        // The dialog's texts are built twice, once as the failure message and once for the check.
        assertTrue(Ways.dialogTexts().toString(), Ways.dialogTexts().contains("The Body Bike app is not installed. Open Google Play to get it?"));
        Ways.clickInDialog("Yes");
        app.settle(300);
        // The store link targets the same package name that the bike link would have opened.
        assertEquals("market://details?id=com.bodybike.bbsmartplus", shadowOf(application).getNextStartedActivity().getDataString());

        // The Body Bike app hands the ride back through the app's link; the main screen saves it.
        Intent ride = new Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://fitnessworld/integrations/bodybike?calories=250"));
        // Resolving through the package manager shows which activity the manifest registers for
        // the exampleapp link, not just that one exists.
        ResolveInfo handler = application.getPackageManager().resolveActivity(ride, 0);
        assertEquals(MainActivity.class.getName(), handler.activityInfo.name);
        // Setting the class name makes the intent explicit, so it opens the resolved activity as
        // the system would.
        app.open(ride.setClassName(application, handler.activityInfo.name));
        app.settle(1000);
        // The server records each call as "METHOD path", and the ride must have been posted to
        // bodybike/update.
        assertTrue(app.server.calls.contains("POST bodybike/update"));
        List<String> shown = new java.util.ArrayList<>();
        // Texts are gathered from every dialog shown during the test, not only the latest one.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            shown.addAll(AppDriver.texts(dialog.getWindow().getDecorView()));
        }
        assertTrue(shown.toString(), shown.contains("Your ride of 250 calories has been saved."));
    }
}
