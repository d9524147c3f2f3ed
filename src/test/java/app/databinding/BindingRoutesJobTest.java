/*
 * Walks the member to three screens through the start.Ways helpers and clicks views taken straight
 * from each screen's data binding. It checks the intents that the binding click handlers start:
 * the Body Bike app link, dial, map and web links, and the app-details settings page. The tall
 * screen qualifier keeps more of each layout on screen.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.home.HomeMenuJobTest;
import standin.EndpointsA;
import start.AppDriver;
import start.Ways;

/** The click and two-way routes of the bindings, each reached from the start as the member goes there. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class BindingRoutesJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    private static Application application() {
        return RuntimeEnvironment.getApplication();
    }

    /** The binding of the current screen's layout. */
    @SuppressWarnings("unchecked")
    private <T extends ViewDataBinding> T binding() {
        // The content frame's first child is the inflated layout root, which DataBindingUtil maps
        // back to its binding; the unchecked cast fails only where the caller assigns the result
        // to a binding type.
        ViewGroup content = app.current.findViewById(android.R.id.content);
        return (T) DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** An app outside this one that handles VIEW intents of the scheme. */
    private static void install(String packageName, String scheme) {
        // The component is only registered with the package manager; nothing runs it, it just lets
        // an implicit VIEW intent of the scheme resolve.
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        shadowOf(application().getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // Implicit startActivity intents carry CATEGORY_DEFAULT, so a filter without it would not
        // match.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(application().getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    private Intent started() {
        // Returns null if no activity was started since the last read, which would fail the
        // following assertion with a NullPointerException.
        return shadowOf(application()).getNextStartedActivity();
    }

    @Test
    public void bookingDetailOpensTheInstalledBodyBikeApp() throws Exception {
        // Marking member 1001 as booked makes the session appear among the member's booked
        // classes.
        EndpointsA.bodyBikeSession(app.server).booked.add("1001");
        install("com.bodybike.bbsmartplus", "bbsmartplus");
        // With checkActivities on, starting an intent that no activity resolves throws, so the app
        // installed just before is what lets the Body Bike link go through.
        shadowOf(application()).checkActivities(true);
        Ways.bookedClass(app, "Body Bike");
        // The class image, PNG bytes in Base64 from the stand-in, shows.
        android.graphics.drawable.Drawable image = ((BookingDetailsBindingImpl) binding()).mboundView4.getDrawable();
        assertTrue(String.valueOf(image), image instanceof android.graphics.drawable.BitmapDrawable);
        app.click("Open the Body Bike app");
        Intent bike = started();
        assertEquals("bbsmartplus://?origin=fitnessworld", bike.getDataString());
    }

    @Test
    public void centerDetailCallsMapsAndOpensFacebook() throws Exception {
        Ways.centers(app);
        Ways.center(app, "Valby");
        CenterDetailBinding2 center = binding();

        // The call icon first asks for confirmation; the dial intent only starts after "Yes".
        center.callIcon.performClick();
        app.settle(300);
        Ways.clickInDialog("Yes");
        app.settle(300);
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number's spaces come back percent-encoded in the tel: URI, so they are restored
        // before comparing.
        assertEquals("tel:+45 70 00 00 02", dial.getData().toString().replace("%20", " "));

        center.mapIcon.performClick();
        String map = started().getDataString();
        // Only the geo prefix with its latitude and longitude is fixed; the q= label that follows
        // is not checked.
        assertTrue(map, map.startsWith("geo:55.662,12.516?q="));

        center.priceView.performClick();
        assertEquals("https://www.gym.example/valby", started().getDataString());
    }

    @Test
    public void onboardingsNotificationPageOpensTheAppsSettings() throws Exception {
        // Notifications are turned off first so onboarding includes the notification page, which
        // the next assertions expect to be current.
        shadowOf((NotificationManager) application().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        Ways.onboarding(app);
        MainTabsBinding tabs = binding();
        assertTrue(tabs.viewModel.currentPage instanceof app.onboarding.NotificationItem);
        HomeMenuJobTest.pause(app);
        tabs.actionButton.performClick();
        Intent settings = started();
        // APPLICATION_DETAILS_SETTINGS with a "package:" URI opens this app's own settings page.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.nordaza.fitnessworld", settings.getDataString());
    }
}
