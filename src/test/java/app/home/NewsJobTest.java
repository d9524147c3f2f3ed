package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.news.ArchivedNewsItemsActivity;
import com.nordaza.fitnessworld.news.NewsItemActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import start.AppDriver;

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
        HomeMenuJobTest.pause(app);
        app.click("See all news");
        Activity item = app.waitForScreen(3000);
        app.settle(1000);
        assertEquals(NewsItemActivity.class, item.getClass());
        // The banner's first card is the item opened.
        assertEquals("Welcome to the gym app", ((com.nordaza.domain.apirx.models.NewsItem) item.getIntent().getParcelableExtra("news_item")).getTitle());

        shadowOf(item).clickMenuItem(R.id.news_archive);
        Activity archive = app.waitForScreen(3000);
        app.settle(1000);
        List<String> texts = AppDriver.texts(archive.getWindow().getDecorView());
        assertEquals(ArchivedNewsItemsActivity.class, archive.getClass());
        assertTrue(texts.toString(), texts.contains("Welcome to the gym app"));
    }
}
