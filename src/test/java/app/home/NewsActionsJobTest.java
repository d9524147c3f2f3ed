package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.news.NewsItemActivity;
import com.nordaza.fitnessworld.widgets.SwitchCompat;

import dk.brarono.sliderview.SliderView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import standin.ApiStandIn;
import start.AppDriver;

/** A news item's actions, opened from the news archive: the consent and newsletter switches, the add-on and unfreeze sliders. */
@RunWith(RobolectricTestRunner.class)
public class NewsActionsJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /** Home, its banner's "See all news", the item's archive menu, then the archive's row with this title. */
    private Activity openFromArchive(String title) throws Exception {
        app.loginToHome("1001", "test1234");
        app.settle(1000);
        HomeMenuJobTest.pause(app);
        app.click("See all news");
        Activity item = app.waitForScreen(3000);
        app.settle(500);
        shadowOf(item).clickMenuItem(R.id.news_archive);
        app.waitForScreen(3000);
        app.settle(1000);
        app.click(title);
        app.waitForScreen(3000);
        app.settle(500);
        assertEquals(NewsItemActivity.class, app.current.getClass());
        return app.current;
    }

    private SwitchCompat toggle() {
        return (SwitchCompat) app.find(SwitchCompat.class).get(0);
    }

    /** Drags the slider's thumb from its start past its end, as a finger does. */
    private void slide() throws InterruptedException {
        View slider = app.find(SliderView.class).get(0);
        long t = SystemClock.uptimeMillis();
        float y = slider.getHeight() / 2f;
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
        for (int i = 1; i <= 10; i++) {
            slider.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 5 + i * slider.getWidth() / 8f, y, 0));
        }
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 240, MotionEvent.ACTION_UP, slider.getWidth() * 1.3f, y, 0));
        app.settle(1500);
    }

    @Test
    public void theConsentSwitchAcceptsThenDeclines() throws Exception {
        openFromArchive("Personal training consent");
        assertTrue(AppDriver.texts(app.current.getWindow().getDecorView()).contains("Allow your personal trainer to see your data"));
        toggle().performClick();
        app.settle(1500);
        assertEquals(Boolean.TRUE, app.server.members.get("1001").gdpr.get("pt"));
        toggle().performClick();
        app.settle(1500);
        assertEquals(Boolean.FALSE, app.server.members.get("1001").gdpr.get("pt"));
        assertTrue(app.server.calls.toString(), app.server.calls.contains("GET user/decline_pt_gdpr"));
    }

    @Test
    public void theNewsletterSwitchSubscribes() throws Exception {
        openFromArchive("Our newsletter");
        assertTrue(AppDriver.texts(app.current.getWindow().getDecorView()).contains("Receive our newsletter by e-mail"));
        assertFalse(toggle().isChecked());
        toggle().performClick();
        app.settle(1500);
        assertTrue(app.server.members.get("1001").newsletter);
    }

    @Test
    public void theAddOnSliderAsksToBuyAndIsNotSold() throws Exception {
        Map<String, Object> item = ApiStandIn.newsItem(4, "Try Bodytracker+", "<p>Follow your scans.</p>", "addon", null);
        item.put("addon", Map.of("id", 1, "name", "Bodytracker+", "price", "49", "productKey", "bodytracker_plus"));
        app.server.news().add(1, item);
        openFromArchive("Try Bodytracker+");
        assertTrue(AppDriver.texts(app.current.getWindow().getDecorView()).contains("Add-on: Bodytracker+"));
        Dialog before = ShadowDialog.getLatestDialog();
        slide();
        assertTrue(app.server.calls.toString(), app.server.calls.contains("POST user/sell_addon"));
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error != before && error.isShowing() && AppDriver.texts(error.getWindow().getDecorView()).contains("Error"));
        assertEquals(0, shadowOf(app.current).getResultCode());
    }

    @Test
    public void theUnfreezeSliderReactivatesTheMembership() throws Exception {
        Map<String, Object> item = ApiStandIn.newsItem(5, "Welcome back", "<p>Reactivate your membership.</p>", "unfreeze_membership", null);
        item.put("membership_name", "Basic");
        item.put("membership_price", "199 kr.");
        app.server.news().add(1, item);
        app.server.members.get("1001").membershipStatus = "FROZEN";
        openFromArchive("Welcome back");
        slide();
        List<String> calls = app.server.calls;
        assertTrue(calls.toString(), calls.indexOf("POST user/stop_freeze") < calls.lastIndexOf("GET user/me"));
        assertEquals("ACTIVE", app.server.members.get("1001").membershipStatus);
    }
}
