package app.gdpr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.nordaza.fitnessworld.activities.GdprActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.home.HomeMenuJobTest;
import start.AppDriver;
import start.Ways;

/** The consent screen that a feature opens behind: declining it shows the declined view. */
@RunWith(RobolectricTestRunner.class)
public class GdprJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    private static List<String> dialogTexts() {
        List<String> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                shown.addAll(AppDriver.texts(dialog.getWindow().getDecorView()));
            }
        }
        return shown;
    }

    private static boolean click(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (click(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aDeclinedConsentShowsTheDeclinedView() throws Exception {
        Ways.workoutPrograms(app);
        assertEquals(GdprActivity.class, app.current.getClass());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(AppDriver.texts(app.current.getWindow().getDecorView()).contains("Do you consent to the use of your programs data?"));
        app.click("Decline");
        app.settle(1500);
        // Declining asks first; the member confirms and the declined view tells what it means.
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Without consent this feature is not available."));
        HomeMenuJobTest.pause(app);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Accept");
        app.settle(1500);
        assertTrue(dialogTexts().toString(), dialogTexts().contains("You have declined."));
    }
}
