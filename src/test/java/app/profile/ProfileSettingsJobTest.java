package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;

import com.nordaza.fitnessworld.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.home.HomeMenuJobTest;
import start.AppDriver;
import start.Ways;

/** Profile and settings: from home the member opens the profile, then settings, subscribes to the newsletter and logs out. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void theMemberSubscribesToTheNewsletterAndLogsOut() throws Exception {
        Activity profile = Ways.profile(app);
        assertTrue(AppDriver.texts(profile.getWindow().getDecorView()).contains("Anna Jensen"));
        Ways.settings(app, profile);

        // Ways.toggle returns the compound button inside the settings row labelled "Newsletters".
        CompoundButton newsletter = Ways.toggle(Ways.settingsRow(app, "Newsletters"));
        newsletter.performClick();
        app.settle(1500);
        assertTrue(app.server.members.get("1001").newsletter);

        // The pause keeps the logout tap from falling within a second of the toggle tap.
        HomeMenuJobTest.pause(app);
        Ways.settingsRow(app, "Log out").performClick();
        app.waitForScreen(2000);
        Ways.clickInDialog("Yes");
        Activity login = app.waitForScreen(3000);
        assertEquals(LoginActivity.class, login.getClass());
    }
}
