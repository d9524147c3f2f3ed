package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.nordaza.fitnessworld.news.NewsItemActivity;
import com.nordaza.fitnessworld.widgets.SwitchCompat;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppDriver;
import start.Ways;

/** A news item's switches, opened from the news archive: the consent and the newsletter (the sliders: dk.brarono.sliderview.SliderJobTest). */
@RunWith(RobolectricTestRunner.class)
public class NewsActionsJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /** Home, its banner's "See all news", the item's archive menu, then the archive's row with this title. */
    private Activity openFromArchive(String title) throws Exception {
        app.loginToHome("1001", "test1234");
        Ways.newsItem(app);
        Ways.newsArchive(app);
        app.click(title);
        app.waitForScreen(3000);
        app.settle(500);
        assertEquals(NewsItemActivity.class, app.current.getClass());
        return app.current;
    }

    /** Runs the app until the stand-in's state shows the change (the answer takes longer on a loaded host). */
    private void until(java.util.function.BooleanSupplier changed) throws InterruptedException {
        for (int i = 0; i < 40 && !changed.getAsBoolean(); i++) {
            app.settle(250);
        }
    }

    private SwitchCompat toggle() {
        return (SwitchCompat) app.find(SwitchCompat.class).get(0);
    }

    @Test
    public void theConsentSwitchAcceptsThenDeclines() throws Exception {
        openFromArchive("Personal training consent");
        assertTrue(AppDriver.texts(app.current.getWindow().getDecorView()).contains("Allow your personal trainer to see your data"));
        toggle().performClick();
        until(() -> app.server.members.get("1001").gdpr.containsKey("pt") && app.server.calls.lastIndexOf("GET user/me") > app.server.calls.indexOf("GET user/accept_pt_gdpr"));
        assertEquals(Boolean.TRUE, app.server.members.get("1001").gdpr.get("pt"));
        app.settle(500);
        toggle().performClick();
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
}
