package app.trophies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nordaza.fitnessworld.trophies.TrophiesActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppDriver;
import start.Ways;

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
        Ways.fromHome(app, 8, "Trophies");
        assertEquals(TrophiesActivity.class, app.current.getClass());
        List<String> texts = AppDriver.texts(app.current.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("First class"));
        assertTrue(texts.toString(), texts.contains("1/4 Levels reached"));
        assertTrue(texts.toString(), texts.contains("Ten classes"));
    }
}
