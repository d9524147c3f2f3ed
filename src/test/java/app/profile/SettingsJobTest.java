package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.NotificationsSettingsActivity;
import com.nordaza.fitnessworld.R;

import java.util.ArrayList;
import java.util.List;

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
    @Rule
    public final AppDriver app = new AppDriver();

    /** The row that shows the title, scrolled into view. */
    private View row(String title) throws Exception {
        RecyclerView list = (RecyclerView) app.find(RecyclerView.class).get(0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            HomeMenuJobTest.pause(app);
            for (View view : app.find(TextView.class)) {
                if (title.contentEquals(((TextView) view).getText())) {
                    return (View) view.getParent();
                }
            }
        }
        throw new AssertionError("no row " + title + ": " + AppDriver.texts(app.current.getWindow().getDecorView()));
    }

    private static CompoundButton toggle(View root) {
        if (root instanceof CompoundButton) {
            return (CompoundButton) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                CompoundButton found = toggle(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView findText(View root, String text) {
        for (View view : collect(root, new ArrayList<>())) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                return (TextView) view;
            }
        }
        throw new AssertionError("no " + text);
    }

    private static List<View> collect(View view, List<View> found) {
        found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private static List<String> dialogTexts() {
        List<String> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                shown.addAll(AppDriver.texts(dialog.getWindow().getDecorView()));
            }
        }
        return shown;
    }

    @Test
    public void theMemberGivesAndWithdrawsAConsentAndAddsBookingsToTheCalendar() throws Exception {
        // The phone has a calendar, and the member allows the app to use it.
        Robolectric.setupContentProvider(BookingCalendarJobTest.PhoneCalendars.class, CalendarContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR");
        Ways.settings(app);
        toggle(row("Health data")).performClick();
        app.settle(1500);
        assertEquals(Boolean.TRUE, app.server.members.get("1001").gdpr.get("health"));
        HomeMenuJobTest.pause(app);
        toggle(row("Health data")).performClick();
        app.settle(1500);
        assertEquals(Boolean.FALSE, app.server.members.get("1001").gdpr.get("health"));

        HomeMenuJobTest.pause(app);
        CompoundButton calendar = toggle(row("Details share sheet add to calendar"));
        calendar.performClick();
        app.settle(1000);
        assertTrue(calendar.isChecked());
        assertTrue(new UserPreferences(app.current).preferences.getBoolean("automatic_calendar_event", false));
    }

    @Test
    public void googleFitTurnsOnWithTheSignInAndOff() throws Exception {
        Activity settings = Ways.settings(app);
        CompoundButton fit = toggle(row("Google Fit"));
        fit.performClick();
        app.settle(1000);
        ShadowActivity.IntentForResult signIn = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(823, signIn.requestCode);
        shadowOf(settings).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        app.settle(500);
        assertFalse(fit.isChecked());

        // Again, and the member signs in: the sign-in hands back the account, as Google's SDK does.
        HomeMenuJobTest.pause(app);
        fit.performClick();
        app.settle(1000);
        signIn = shadowOf(settings).getNextStartedActivityForResult();
        Intent account = new Intent().putExtra("googleSignInAccount", com.google.android.gms.auth.api.signin.GoogleSignInAccount.createDefault())
                .putExtra("googleSignInStatus", com.google.android.gms.common.api.Status.RESULT_SUCCESS);
        shadowOf(settings).receiveResult(signIn.intent, Activity.RESULT_OK, account);
        app.settle(500);
        assertTrue(fit.isChecked());
        UserPreferences preferences = new UserPreferences(settings);
        assertTrue(preferences.isGoogleUserCancelledSignIn());

        // Off: the access is revoked, and the app no longer counts the member as signed in.
        HomeMenuJobTest.pause(app);
        fit.performClick();
        app.settle(2000);
        assertFalse(fit.isChecked());
        assertFalse(preferences.isGoogleUserCancelledSignIn());
    }

    @Test
    public void theTermsOpenFromAbout() throws Exception {
        Ways.settings(app);
        row("Log out");
        // The section header and the row below it both read "About"; the row is the lower one.
        View about = null;
        for (View view : app.find(TextView.class)) {
            if ("About".contentEquals(((TextView) view).getText())) {
                about = view;
            }
        }
        ((View) about.getParent()).performClick();
        app.waitForScreen(1000);
        HomeMenuJobTest.pause(app);
        ShadowDialog.getLatestDialog().findViewById(R.id.option_button).performClick();
        Intent terms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(UrlConfig.termsUrl, terms.getData().toString());
    }

    @Test
    public void theMemberTurnsOffANotification() throws Exception {
        Ways.settings(app);
        row("Notification settings").performClick();
        Activity screen = app.waitForScreen(3000);
        app.settle(1000);
        assertEquals(NotificationsSettingsActivity.class, screen.getClass());
        toggle((View) findText(screen.getWindow().getDecorView(), "News").getParent()).performClick();
        screen.onBackPressed();
        app.settle(1500);
        assertTrue(screen.isFinishing());
        assertEquals(Boolean.FALSE, EndpointsB.notificationSettings(app.server, app.server.members.get("1001")).get("news"));
        assertEquals(Boolean.TRUE, EndpointsB.notificationSettings(app.server, app.server.members.get("1001")).get("booking_reminders"));
    }

    /** Clicks the view that shows the text in a dialog that shows now. */
    private static void clickInDialog(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            for (View view : dialog.isShowing() ? collect(dialog.getWindow().getDecorView(), new ArrayList<>()) : new ArrayList<View>()) {
                if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                    view.performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no dialog shows " + text + ": " + dialogTexts());
    }

    @Test
    public void onceTheMemberSharesHealthDataHomeAsksToConnectGoogleFit() throws Exception {
        Ways.settings(app);
        toggle(row("Health data")).performClick();
        app.settle(1500);
        // The app starts again later: home asks to connect Google Fit.
        Activity home = app.loginToHome("1001", "test1234");
        String ask = "Connect Google Fit to count your steps and activities in your statistics.";
        assertTrue(dialogTexts().toString(), dialogTexts().contains(ask));
        // "OK" starts Google's sign-in; the member cancels it, and home says so and stops asking.
        clickInDialog("OK");
        app.settle(500);
        ShadowActivity.IntentForResult signIn = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(823, signIn.requestCode);
        shadowOf(home).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        app.settle(500);
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Google Fit was not connected. You can connect it later under settings."));
        assertFalse(new UserPreferences(home).preferences.getBoolean("google_fit_integration_show_message", true));
    }
}
