package dk.brarono.sliderview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.nordaza.domain.apirx.models.NewsItem;
import com.google.gson.Gson;
import com.nordaza.fitnessworld.news.NewsItemActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.ApiStandIn;
import start.AppDriver;

/** The slide-to-confirm card of a news item: buying its add-on (not sold) or unfreezing the membership. */
@RunWith(RobolectricTestRunner.class)
public class SliderJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /**
     * Logs in, then opens the news item with the intent the app builds for it (as the inbox and push messages do;
     * the home banner sends add-on items to the packages screen instead).
     */
    private SliderView openNewsItem(Map<String, Object> item) throws Exception {
        app.server.news().add(item);
        app.loginToHome("1001", "test1234");
        Map<String, Object> json = new LinkedHashMap<>(item);
        json.remove("published_at");
        NewsItem newsItem = new Gson().fromJson(new Gson().toJson(json), NewsItem.class);
        app.open(NewsItemActivity.newIntent(app.current, newsItem, false, true));
        app.settle(1000);
        assertEquals(NewsItemActivity.class, app.current.getClass());
        return (SliderView) app.find(SliderView.class).get(0);
    }

    /** The member drags the slider's thumb from its start past the end of the track. */
    private void slide(SliderView slider) throws Exception {
        long now = SystemClock.uptimeMillis();
        float y = slider.getHeight() / 2f;
        float x = slider.getPaddingLeft() + 10;
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20 && x < slider.getWidth() * 2; i++) {
            x += slider.getWidth() / 10f;
            slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_UP, x, y, 0));
        app.settle(1500);
    }

    @Test
    public void slidingOnAnAddOnsNewsItemAsksToBuyItAndItIsNotSold() throws Exception {
        Map<String, Object> item = ApiStandIn.newsItem(9, "Bodytracker+ is here", "<p>Follow your body scans.</p>", "addon", null);
        Map<String, Object> addon = new LinkedHashMap<>();
        addon.put("id", 1);
        addon.put("name", "Bodytracker+");
        addon.put("price", "49");
        addon.put("productKey", "bodytracker_plus");
        item.put("addon", addon);
        SliderView slider = openNewsItem(item);
        assertTrue(AppDriver.texts(app.current.getWindow().getDecorView()).toString(), slider.isShown());

        slide(slider);
        assertTrue(app.server.calls.toString(), app.server.calls.contains("POST user/sell_addon"));
        assertEquals(NewsItemActivity.class, app.current.getClass());
    }

    @Test
    public void slidingOnAnUnfreezeNewsItemReactivatesTheMembership() throws Exception {
        ApiStandIn.Member member = app.server.members.get("1001");
        member.membershipStatus = "FROZEN";
        Map<String, Object> item = ApiStandIn.newsItem(9, "Welcome back", "<p>Reactivate your membership.</p>", "unfreeze_membership", null);
        item.put("membership_name", "Basic");
        item.put("membership_price", "299");
        SliderView slider = openNewsItem(item);

        slide(slider);
        assertTrue(app.server.calls.toString(), app.server.calls.contains("POST user/stop_freeze"));
        assertEquals("ACTIVE", member.membershipStatus);
    }
}
