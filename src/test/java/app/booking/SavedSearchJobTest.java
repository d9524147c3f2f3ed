package app.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.booking.SavedSearchesActivity;
import com.nordaza.fitnessworld.booking.newbookingsearch.NewBookingSearchActivity;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.databinding.CardButtonBinding2;
import standin.EndpointsC;
import start.AppDriver;
import start.Ways;

/**
 * Saved searches from class search: the heart button saves the search shown, the menu lists the
 * member's saved searches, the options of one delete it, and a tap on another runs it in the search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class SavedSearchJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    private List<Map<String, Object>> annasSearches() {
        return EndpointsC.state(app.server).searches.get("1001");
    }

    @Test
    public void saveListDeleteAndOpenSearches() throws Exception {
        Ways.classSearch(app);

        // The search at the member's center, all day, all week, is saved.
        app.current.findViewById(R.id.save_search).performClick();
        app.settle(1500);
        assertEquals(1, annasSearches().size());
        assertEquals("05:00", annasSearches().get(0).get("startTime"));
        // Anna saved an evening search at Valby earlier.
        EndpointsC.state(app.server).searches.get("1001").add(Map.of("id", 99, "title", "Valby evenings", "startTime", "18:00",
                "endTime", "22:00", "instructor", "", "weekdays", List.of(0, 1, 2, 3, 4, 5, 6), "activities", List.of(),
                "centers", List.of(EndpointsC.state(app.server).centers.get(1))));

        shadowOf(app.current).clickMenuItem(R.id.action_saved_searches);
        app.waitForScreen(3000);
        app.settle(1500);
        assertEquals(SavedSearchesActivity.class, app.current.getClass());
        RecyclerView list = (RecyclerView) app.find(RecyclerView.class).get(0);
        assertEquals(2, list.getChildCount());
        assertTrue(AppDriver.texts(list.getChildAt(0)).toString(), AppDriver.texts(list.getChildAt(0)).contains("Nordhavn"));

        // The first one's options delete it.
        ((CardButtonBinding2) list.getChildAt(0).getTag(R.id.dataBinding)).actionIcon.performClick();
        app.settle(500);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Ways.clickIn(sheet, "Delete");
        app.settle(1500);
        assertEquals(List.of(99), annasSearches().stream().map(search -> search.get("id")).collect(java.util.stream.Collectors.toList()));

        // A tap on the one left runs it: Valby's evening classes.
        list = (RecyclerView) app.find(RecyclerView.class).get(0);
        assertEquals(1, list.getAdapter().getItemCount());
        ((CardButtonBinding2) list.getChildAt(0).getTag(R.id.dataBinding)).contentLayout.performClick();
        app.settle(200);
        app.back();
        app.settle(2000);
        List<String> texts = AppDriver.texts(app.current.getWindow().getDecorView());
        assertEquals(NewBookingSearchActivity.class, app.current.getClass());
        assertTrue(texts.toString(), texts.containsAll(List.of("VALBY", "Yoga", "18:00 - 22:00")));
        assertFalse(texts.toString(), texts.contains("Spinning") || texts.contains("Nordhavn"));
    }
}
