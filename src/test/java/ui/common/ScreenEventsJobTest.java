/*
 * Drives the brand list screen through a failed load and its retry, using the app driver rule, and
 * checks what the user sees. The driver's server is first told to fail the brands request, so the
 * screen shows the fetch-error dialog and removes the loading spinner. The failure is then cleared
 * and the dialog's positive button is clicked to retry, while a hierarchy listener on the content
 * view records the spinner being added and removed. The test ends by checking that the loaded
 * brand names are on screen and that the brands request reached the server twice.
 */
package ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.partners.BrandListActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import start.AppDriver;

/** The screen events as a view-model screen handles them: the loading spinner, the error with its retry. */
@RunWith(RobolectricTestRunner.class)
public class ScreenEventsJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void aFailedLoadShowsTheErrorAndItsRetryLoads() throws Exception {
        app.loginToHome("1001", "test1234");
        // Added before the screen opens so that its first brands request fails.
        app.server.failing.add("GET partners/brands");
        app.open(new Intent(app.current, BrandListActivity.class));
        app.settle(1000);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.current.getString(R.string.general_error_could_not_fetch_data_error),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The spinner went when the load failed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertNull(app.current.findViewById(R.id.layout_dialog_loading));

        // The spinner's coming and going, as the screen's content sees it.
        List<String> spinner = new ArrayList<>();
        ((ViewGroup) app.current.findViewById(android.R.id.content)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // Records true only when the added child is the loading layout, so any other view
                // added to the content appears as "shown false" and breaks the final equality
                // check.
                spinner.add("shown " + (child.getId() == R.id.layout_dialog_loading));
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                spinner.add("gone " + (child.getId() == R.id.layout_dialog_loading));
            }
        });
        // The failure is cleared before the click so the retried request succeeds; the listener is
        // already set, so it records only the spinner shown for this retry.
        app.server.failing.clear();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Exactly one add and one remove, both of the loading layout, show that the retry brought
        // the spinner up once and then took it away.
        assertEquals(List.of("shown true", "gone true"), spinner);
        assertTrue(AppDriver.texts(app.current.getWindow().getDecorView()).containsAll(List.of("Nordic Nutrition", "Core Wear")));
        // Two brands requests are expected: the failed first load and the retry.
        assertEquals(2, app.server.calls.stream().filter("GET partners/brands"::equals).count());
    }
}
