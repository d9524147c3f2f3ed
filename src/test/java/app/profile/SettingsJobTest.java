/*
 * Drives the settings screen end to end through AppDriver and the Ways helpers, and checks each
 * effect where it lands: in member 1001's record on app.server, in UserPreferences, in a started
 * intent or in a toggle's checked state. Each test opens settings or logs in, finds a row by its
 * label and clicks it or its toggle, then calls app.settle so the app's requests and callbacks
 * finish before anything is read. Google Fit sign-in is answered by handing a result back through
 * the activity's Robolectric shadow, with no data for a cancel and an account intent for a
 * success. HomeMenuJobTest.pause is called between consecutive clicks on the same screen.
 */
package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.nordaza.fitnessworld.NotificationsSettingsActivity;
import com.nordaza.fitnessworld.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.config.UrlConfig;
import app.dravivik.BookingCalendarJobTest;
import app.home.HomeMenuJobTest;
import preferences2.UserPreferences;
import standin.EndpointsB;
import start.AppDriver;
import start.Ways;

/** The settings screen's consents, calendar, Google Fit and terms rows, and the notification settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {
    /**
     * JUnit builds a new test instance per test, so each test gets its own driver, server state
     * and current activity.
     */
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void theMemberGivesAndWithdrawsAConsentAndAddsBookingsToTheCalendar() throws Exception {
        // The phone has a calendar, and the member allows the app to use it.
        Robolectric.setupContentProvider(BookingCalendarJobTest.PhoneCalendars.class, CalendarContract.AUTHORITY);
        // Granted before the settings screen opens, so the calendar row later finds both
        // permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR");
        Ways.settings(app);
        // Each click on this toggle flips the consent; the server record is read under gdpr key
        // "health", TRUE after the first click and FALSE after the second.
        Ways.toggle(Ways.settingsRow(app, "Health data")).performClick();
        // The wait lets the consent request reach the server before its record is read.
        app.settle(1500);
        assertEquals(Boolean.TRUE, app.server.members.get("1001").gdpr.get("health"));
        HomeMenuJobTest.pause(app);
        Ways.toggle(Ways.settingsRow(app, "Health data")).performClick();
        app.settle(1500);
        assertEquals(Boolean.FALSE, app.server.members.get("1001").gdpr.get("health"));

        HomeMenuJobTest.pause(app);
        // The CompoundButton is kept so its checked state can be read after the click.
        CompoundButton calendar = Ways.toggle(Ways.settingsRow(app, "Add to calendar"));
        calendar.performClick();
        app.settle(1000);
        assertTrue(calendar.isChecked());
        // The choice must also be saved in shared preferences under "automatic_calendar_event";
        // the default false makes a missing key fail the assertion.
        assertTrue(new UserPreferences(app.current).preferences.getBoolean("automatic_calendar_event", false));
    }

    @Test
    public void googleFitTurnsOnWithTheSignInAndOff() throws Exception {
        // The activity is kept because the for-result sign-in is read and answered through its
        // shadow.
        Activity settings = Ways.settings(app);
        CompoundButton fit = Ways.toggle(Ways.settingsRow(app, "Google Fit"));
        fit.performClick();
        app.settle(1000);
        ShadowActivity.IntentForResult signIn = shadowOf(settings).getNextStartedActivityForResult();
        // The sign-in must be started for a result with request code 823, the same code the home
        // screen uses in the last test.
        assertEquals(823, signIn.requestCode);
        // A cancel with no data must leave the switch unchecked.
        shadowOf(settings).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        app.settle(500);
        assertFalse(fit.isChecked());

        // Again, and the member signs in: the sign-in hands back the account, as Google's SDK does.
        HomeMenuJobTest.pause(app);
        fit.performClick();
        app.settle(1000);
        signIn = shadowOf(settings).getNextStartedActivityForResult();
        // The result intent carries the account and a success status under the two extra keys the
        // sign-in result is read from.
        Intent account = new Intent().putExtra("googleSignInAccount", com.google.android.gms.auth.api.signin.GoogleSignInAccount.createDefault())
                .putExtra("googleSignInStatus", com.google.android.gms.common.api.Status.RESULT_SUCCESS);
        shadowOf(settings).receiveResult(signIn.intent, Activity.RESULT_OK, account);
        app.settle(500);
        assertTrue(fit.isChecked());
        UserPreferences preferences = new UserPreferences(settings);
        // Whatever its name suggests, this flag reads true after a successful sign-in and false
        // once the switch is turned off, so the test uses it as the signed-in marker.
        assertTrue(preferences.isGoogleUserCancelledSignIn());

        // Off: the access is revoked, and the app no longer counts the member as signed in.
        HomeMenuJobTest.pause(app);
        fit.performClick();
        // The longer wait gives the revoke time to finish before the switch and the flag are read.
        app.settle(2000);
        assertFalse(fit.isChecked());
        assertFalse(preferences.isGoogleUserCancelledSignIn());
    }

    @Test
    public void theTermsOpenFromAbout() throws Exception {
        Ways.settings(app);
        Ways.settingsRow(app, "Log out");
        // The section header and the row below it both read "About"; the row is the lower one.
        View about = null;
        // The loop keeps the last match in find's order, which is the row rather than the header;
        // if no text matched, about stays null and the click below throws.
        for (View view : app.find(TextView.class)) {
            if ("About".contentEquals(((TextView) view).getText())) {
                about = view;
            }
        }
        ((View) about.getParent()).performClick();
        app.waitForScreen(1000);
        HomeMenuJobTest.pause(app);
        // The About dialog's option_button is what opens the terms.
        ShadowDialog.getLatestDialog().findViewById(R.id.option_button).performClick();
        // The terms intent is read from the application's shadow, not from the settings
        // activity's.
        Intent terms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        // The intent's data must match UrlConfig.termsUrl exactly as a string.
        assertEquals(UrlConfig.termsUrl, terms.getData().toString());
    }

    @Test
    public void theMemberTurnsOffANotification() throws Exception {
        Ways.settings(app);
        Ways.settingsRow(app, "Notification settings").performClick();
        // waitForScreen returns the newly started activity, checked below to be the notification
        // settings.
        Activity screen = app.waitForScreen(3000);
        app.settle(1000);
        assertEquals(NotificationsSettingsActivity.class, screen.getClass());
        // Ways.showing finds the view that shows "News"; its parent is the row whose toggle is
        // clicked.
        Ways.toggle((View) Ways.showing(screen.getWindow().getDecorView(), "News").getParent()).performClick();
        // Leaving with back is what sends the change: afterwards the screen is finishing, news is
        // FALSE and booking_reminders stays TRUE, so only the clicked setting changed.
        screen.onBackPressed();
        app.settle(1500);
        assertTrue(screen.isFinishing());
        assertEquals(Boolean.FALSE, EndpointsB.notificationSettings(app.server, app.server.members.get("1001")).get("news"));
        assertEquals(Boolean.TRUE, EndpointsB.notificationSettings(app.server, app.server.members.get("1001")).get("booking_reminders"));
    }

    @Test
    public void onceTheMemberSharesHealthDataHomeAsksToConnectGoogleFit() throws Exception {
        Ways.settings(app);
        // Sharing health data here is what makes home ask about Google Fit after the next login.
        Ways.toggle(Ways.settingsRow(app, "Health data")).performClick();
        app.settle(1500);
        // The app starts again later: home asks to connect Google Fit.
        Activity home = app.loginToHome("1001", "test1234");
        String ask = "Connect Google Fit to count your steps and activities in your statistics.";
        // The dialog texts are passed as the failure message so a mismatch shows what was actually
        // on screen.
        assertTrue(Ways.dialogTexts().toString(), Ways.dialogTexts().contains(ask));
        // "OK" starts Google's sign-in; the member cancels it, and home says so and stops asking.
        Ways.clickInDialog("OK");
        app.settle(500);
        ShadowActivity.IntentForResult signIn = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(823, signIn.requestCode);
        shadowOf(home).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        app.settle(500);
        assertTrue(Ways.dialogTexts().toString(), Ways.dialogTexts().contains("Google Fit was not connected. You can connect it later under settings."));
        // The preference defaults to true when absent, so only an explicit false write passes;
        // that write is what stops home asking again.
        assertFalse(new UserPreferences(home).preferences.getBoolean("google_fit_integration_show_message", true));
    }
}
