package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.appcompat.app.AlertDialog;

import com.nordaza.fitnessworld.news.NewsItemActivity;
import com.nordaza.fitnessworld.widgets.SwitchCompat;

import dk.brarono.sliderview.SliderView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Map;

import standin.ApiStandIn;
import start.AppDriver;
import start.Ways;

/** A news item's actions, opened from the news archive: the consent and newsletter switches, the add-on and unfreeze sliders. */
@RunWith(RobolectricTestRunner.class)
public class NewsActionsJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /** Home, its banner's "See all news", the item's archive menu, then the archive's row with this title. */
    private Activity openFromArchive(String title) throws Exception {
        app.loginToHome("1001", "test1234");
        Ways.newsItem(app);
        Ways.newsArchive(app);
        // The archive row is found by its title; the assertion below confirms that the tap landed
        // on the news item screen.
        app.click(title);
        app.waitForScreen(3000);
        app.settle(500);
        assertEquals(NewsItemActivity.class, app.current.getClass());
        return app.current;
    }

    /** Runs the app until the stand-in's state or the screen shows the change (the answer takes longer on a loaded host). */
    private void until(java.util.function.BooleanSupplier changed) throws InterruptedException {
        // At most 40 rounds of 250 ms, about 10 s of app time, ending early once the condition
        // holds. until does not fail on a timeout; the caller's assertion that follows does.
        for (int i = 0; i < 40 && !changed.getAsBoolean(); i++) {
            app.settle(250);
        }
    }

    private SwitchCompat toggle() {
        // The first SwitchCompat in the current screen is taken to be the item's switch.
        return (SwitchCompat) app.find(SwitchCompat.class).get(0);
    }

    /** Drags the slider's thumb from its start past the end of the track, as a finger does. */
    private SliderView slide() {
        SliderView slider = (SliderView) app.find(SliderView.class).get(0);
        // All events share the same down time; each move is stamped 20 ms after the one before it,
        // and the release comes at 500 ms.
        long now = SystemClock.uptimeMillis();
        float y = slider.getHeight() / 2f;
        // The drag starts 10 px inside the left padding.
        float x = slider.getPaddingLeft() + 10;
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Each move adds a tenth of the width, until 20 moves are done or x has reached twice the
        // width. With width 100 and no padding, x goes 10, 20, … 200 in 19 moves. With width 0, no
        // move is sent.
        for (int i = 1; i <= 20 && x < slider.getWidth() * 2; i++) {
            x += slider.getWidth() / 10f;
            slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_UP, x, y, 0));
        return slider;
    }

    @Test
    public void theConsentSwitchAcceptsThenDeclines() throws Exception {
        openFromArchive("Personal training consent");
        assertTrue(AppDriver.texts(app.current.getWindow().getDecorView()).contains("Allow your personal trainer to see your data"));
        toggle().performClick();
        // The test waits both for the consent to be stored and for a GET user/me after the accept
        // call, so the app has reloaded the member before the switch is tapped again.
        until(() -> app.server.members.get("1001").gdpr.containsKey("pt") && app.server.calls.lastIndexOf("GET user/me") > app.server.calls.indexOf("GET user/accept_pt_gdpr"));
        assertEquals(Boolean.TRUE, app.server.members.get("1001").gdpr.get("pt"));
        // The test lets the app settle for a further 500 ms before the second tap.
        app.settle(500);
        toggle().performClick();
        // The decline sets the stored value to FALSE rather than removing it, so the wait checks
        // for FALSE explicitly.
        until(() -> Boolean.FALSE.equals(app.server.members.get("1001").gdpr.get("pt")));
        assertEquals(Boolean.FALSE, app.server.members.get("1001").gdpr.get("pt"));
        assertTrue(app.server.calls.toString(), app.server.calls.contains("GET user/decline_pt_gdpr"));
    }

    @Test
    public void theNewsletterSwitchSubscribes() throws Exception {
        openFromArchive("Our newsletter");
        assertTrue(AppDriver.texts(app.current.getWindow().getDecorView()).contains("Receive our newsletter by e-mail"));
        assertFalse(toggle().isChecked());
        toggle().performClick();
        until(() -> app.server.members.get("1001").newsletter);
        assertTrue(app.server.members.get("1001").newsletter);
    }

    @Test
    public void theConsentItemOpensItsReview() throws Exception {
        openFromArchive("Personal training consent");
        HomeMenuJobTest.pause(app);
        app.click("Read more");
        Activity review = app.waitForScreen(3000);
        app.settle(500);
        assertEquals(com.nordaza.fitnessworld.gdpr.GdprReviewActivity.class, review.getClass());
        // The review shows the consent's own text from the stand-in.
        assertTrue(AppDriver.texts(review.getWindow().getDecorView()).contains("Do you consent to the use of your pt data?"));
    }

    @Test
    public void theAddOnSliderIsNotSoldAndCanBeSlidAgain() throws Exception {
        // The item is built with id 4 and type "addon"; its add-on details are attached on the
        // next line.
        Map<String, Object> item = ApiStandIn.newsItem(4, "Try Bodytracker+", "<p>Follow your scans.</p>", "addon", null);
        item.put("addon", Map.of("id", 1, "name", "Bodytracker+", "price", "49", "productKey", "bodytracker_plus"));
        // The item is inserted at index 1 before login, so the archive that the app loads lists
        // it.
        app.server.news().add(1, item);
        openFromArchive("Try Bodytracker+");
        SliderView slider = slide();
        // The wait gives the sell request time to complete; the latest dialog is then expected to
        // be the error.
        app.waitForScreen(5000);
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(app.server.calls.toString(), app.server.calls.contains("POST user/sell_addon"));
        assertTrue(error != null && error.isShowing() && AppDriver.texts(error.getWindow().getDecorView()).contains("Error"));
        // Dismissing the error with its negative button is what sends the thumb back to its start.
        error.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The thumb slides back to its start, and the member can slide again.
        HomeMenuJobTest.pause(app);
        assertEquals(0, slider.getProgress());
        slide();
        until(() -> Collections.frequency(app.server.calls, "POST user/sell_addon") == 2);
        assertEquals(2, Collections.frequency(app.server.calls, "POST user/sell_addon"));
    }

    @Test
    public void theUnfreezeSliderReactivatesTheMembership() throws Exception {
        Map<String, Object> item = ApiStandIn.newsItem(5, "Welcome back", "<p>Reactivate your membership.</p>", "unfreeze_membership", null);
        item.put("membership_name", "Basic");
        item.put("membership_price", "199 kr.");
        app.server.news().add(1, item);
        // The membership is set to FROZEN before login, so the app loads the member as frozen.
        app.server.members.get("1001").membershipStatus = "FROZEN";
        openFromArchive("Welcome back");
        slide();
        // The shadow reports the code set by setResult, so the wait ends once the screen has
        // posted its result.
        until(() -> shadowOf(app.current).getResultCode() == 56);
        assertEquals("ACTIVE", app.server.members.get("1001").membershipStatus);
        // On success the screen posts its result: code 56 with this item's id.
        assertEquals(56, shadowOf(app.current).getResultCode());
        // The default of -1 makes a missing extra fail the check; 5 is the id that the item was
        // built with.
        assertEquals(5, shadowOf(app.current).getResultIntent().getIntExtra("news_item_id", -1));
    }
}
