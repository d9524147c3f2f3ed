package app.trophies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nordaza.fitnessworld.trophies.TrophiesActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.home.HomeMenuJobTest;
import start.AppDriver;

/**
 * From the start: the member opens Trophies on the home menu
 * and sees the stand-in's trophies, the reached one with its level count.
 */
@RunWith(RobolectricTestRunner.class)
public class TrophiesJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void theTrophiesGridShowsTheMembersTrophies() throws Exception {
        app.loginToHome("1001", "test1234");
        // The ninth item of the home menu, scrolled into view.
        ((androidx.recyclerview.widget.RecyclerView) app.find(androidx.recyclerview.widget.RecyclerView.class).get(0)).scrollToPosition(8);
        HomeMenuJobTest.pause(app);
        app.click("Trophies");
        app.waitForScreen(3000);
        app.settle(1000);
        assertEquals(TrophiesActivity.class, app.current.getClass());
        List<String> texts = AppDriver.texts(app.current.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("First class"));
        assertTrue(texts.toString(), texts.contains("1/4 Levels reached"));
        assertTrue(texts.toString(), texts.contains("Ten classes"));
    }
}
