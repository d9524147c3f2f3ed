package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import start.AppDriver;
import start.Ways;

/** News: the home banner shows the news; its button opens the news item, whose menu opens the archive. */
@RunWith(RobolectricTestRunner.class)
public class NewsJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void theBannerOpensANewsItemAndItsArchive() throws Exception {
        Activity home = app.loginToHome("1001", "test1234");
        app.settle(1000);
        assertTrue(AppDriver.texts(home.getWindow().getDecorView()).contains("Our newsletter"));
        Activity item = Ways.newsItem(app);
        // The banner's first card is the item opened.
        assertEquals("Welcome to the gym app", ((com.nordaza.domain.apirx.models.NewsItem) item.getIntent().getParcelableExtra("news_item")).getTitle());
        // A plain item shows no consent switch and no "Read more" (a permission item's: NewsActionsJobTest).
        assertTrue(app.find(com.nordaza.fitnessworld.widgets.SwitchCompat.class).isEmpty());
        assertFalse(AppDriver.texts(item.getWindow().getDecorView()).contains("Read more"));

        Activity archive = Ways.newsArchive(app);
        List<String> texts = AppDriver.texts(archive.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Welcome to the gym app"));
    }
}
