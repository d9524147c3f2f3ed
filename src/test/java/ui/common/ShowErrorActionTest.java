/*
 * Checks how ShowErrorAction turns an API error into either a session callback or an error dialog
 * on a plain AppCompat activity. The handle helper passes a counter-bumping lambda as the
 * unauthorized handler. The backend helper builds a backend exception whose retry lambda bumps a
 * separate counter, so each test reads those counters and the latest shown dialog. Unauthorized
 * errors reach the callback with no dialog. Backend errors show their description and offer a
 * retry unless the status is "error", and they fall back to the generic fetch-error text when the
 * description is blank.
 */
package ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.nordaza.domain.apirx.models.ErrorResponse;
import com.nordaza.fitnessworld.R;

import app.error.ApiException;
import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShowErrorActionTest {
    private AppCompatActivity activity;
    private int unauthorized;
    private int retries;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The AppCompat theme is set before setup because AppCompatActivity throws on create
        // without a Theme.AppCompat descendant, and the AppCompat dialogs need it too.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        activity = controller.setup().get();
    }

    private void handle(ShowErrorAction action) {
        action.handleState(activity, () -> unauthorized++);
    }

    private ShowErrorAction backend(String status, String description) {
        ErrorResponse response = new ErrorResponse(new RuntimeException(), description);
        response.setStatus(status);
        // The retry is a Kotlin function type, so the Java lambda must return Unit.INSTANCE.
        return new ShowErrorAction(new ApiException.BackendException(response, null), 0, true, () -> {
            retries++;
            return Unit.INSTANCE;
        }, 0);
    }

    private AlertDialog latest() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void unauthorizedGoesToTheSessionHandlerWithoutADialog() {
        handle(new ShowErrorAction(new ApiException.UnauthorizedException(), () -> Unit.INSTANCE));
        assertEquals(1, unauthorized);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backendMessageIsShownWithRetryUnlessTheStatusIsError() {
        handle(backend("failed", "Class is full"));
        AlertDialog dialog = latest();
        assertEquals("Class is full", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The main looper is idled before the counter is read, so any work the click posted to the
        // main thread has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, retries);

        handle(backend("error", "Membership frozen"));
        dialog = latest();
        assertEquals("Membership frozen", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // With status "error" the positive button reads OK rather than offering a retry.
        assertEquals(activity.getString(R.string.general_ok), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void withoutABackendMessageTheGenericFetchErrorIsShown() {
        // A description made only of spaces counts as blank here, so the generic fetch-error text
        // replaces it.
        handle(backend("failed", "  "));
        AlertDialog dialog = latest();
        assertEquals(activity.getString(R.string.general_error_could_not_fetch_data_error),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertTrue(dialog.isShowing());
    }
}
