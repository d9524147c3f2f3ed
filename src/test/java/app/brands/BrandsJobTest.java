/*
 * Logs member 1001 in to home, opens the brand list by explicit intent, and checks that both brand
 * names are on screen. It then clicks one brand, waits for the detail activity and gathers the
 * text of every detail row.
 */
package app.brands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.nordaza.fitnessworld.partners.BrandDetailsActivity;
import com.nordaza.fitnessworld.partners.BrandListActivity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppDriver;

/** The partner brands (as the home menu's shop item opens them), then one brand's detail. */
@RunWith(RobolectricTestRunner.class)
public class BrandsJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void theListOpensABrandsDetail() throws Exception {
        app.loginToHome("1001", "test1234");
        // The list is started directly from the current activity by intent, not through the home
        // menu.
        app.open(new Intent(app.current, BrandListActivity.class));
        app.settle(1000);
        assertTrue(AppDriver.texts(app.current.getWindow().getDecorView()).containsAll(List.of("Nordic Nutrition", "Core Wear")));

        app.click("Core Wear");
        app.waitForScreen(3000);
        app.settle(1000);
        assertEquals(BrandDetailsActivity.class, app.current.getClass());
        // The detail's rows, from the banner down to the focus points.
        RecyclerView list = (RecyclerView) app.find(RecyclerView.class).get(0);
        List<String> texts = new ArrayList<>();
        // RecyclerView binds only rows near the visible window, so each row is scrolled into view
        // and given time to lay out before its texts are read. Rows read more than once add
        // duplicates, which containsAll ignores.
        for (int row = 0; row < list.getAdapter().getItemCount(); row++) {
            list.scrollToPosition(row);
            app.settle(200);
            texts.addAll(AppDriver.texts(list));
        }
        assertTrue(texts.toString(), texts.containsAll(List.of("Training clothes for members.", "10% off")));
    }
}
