package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.home.HomeMenuJobTest;
import start.AppDriver;
import start.Ways;

/** Profile and settings: from home the member opens the profile, then settings, subscribes to the newsletter and logs out. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /** The settings row that shows the title, scrolled into view. */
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
        throw new AssertionError("no settings row " + title + ": " + AppDriver.texts(app.current.getWindow().getDecorView()));
    }

    private static View child(View root, Class<? extends View> type) {
        if (type.isInstance(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = child(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void clickInDialog(String text) {
        assertTrue(text, clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theMemberSubscribesToTheNewsletterAndLogsOut() throws Exception {
        Activity profile = Ways.profile(app);
        assertTrue(AppDriver.texts(profile.getWindow().getDecorView()).contains("Anna Jensen"));
        Ways.settings(app, profile);

        CompoundButton newsletter = (CompoundButton) child(row("Newsletters"), CompoundButton.class);
        newsletter.performClick();
        app.settle(1500);
        assertTrue(app.server.members.get("1001").newsletter);

        HomeMenuJobTest.pause(app);
        row("Log out").performClick();
        app.waitForScreen(2000);
        clickInDialog("Yes");
        Activity login = app.waitForScreen(3000);
        assertEquals(LoginActivity.class, login.getClass());
    }
}
