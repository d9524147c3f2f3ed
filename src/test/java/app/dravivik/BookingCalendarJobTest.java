/*
 * Adds a booked Spinning class to the phone's calendar through the booking detail's share sheet. A
 * fake calendar content provider is registered and the calendar permissions are granted. The test
 * then clicks the sheet's add-to-calendar option and checks the ACTION_INSERT intent that was
 * started: its title, location and a 50-minute span.
 */
package app.dravivik;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;

import com.nordaza.fitnessworld.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.EndpointsC;
import start.AppDriver;
import start.Ways;

/** A booked class goes into the phone's calendar from its detail's share sheet. */
@RunWith(RobolectricTestRunner.class)
public class BookingCalendarJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /** The phone's calendar provider, holding one visible calendar. */
    public static class PhoneCalendars extends ContentProvider {
        /**
         * Returning true tells the framework the provider loaded, so queries reach it.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * Answers every query with one row, whatever the URI, selection or order: the _ID column
         * holds 3 and every other requested column holds "phone". The projection must be non-null,
         * because both the cursor columns and the row are built from it.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = CalendarContract.Calendars._ID.equals(projection[i]) ? (Object) 3 : "phone";
            }
            cursor.addRow(row);
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        /**
         * Writes are ignored: insert returns no URI, and delete and update report zero rows.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void aBookedClassIsAddedToThePhonesCalendar() throws Exception {
        // The phone has a calendar, and the member allowed the app to use it.
        Robolectric.setupContentProvider(PhoneCalendars.class, CalendarContract.AUTHORITY);
        // Both calendar permissions are granted so the app can read the calendar list before
        // building the insert.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR");
        // Index 6 in the server's session list is the session the test then finds as "Spinning",
        // now booked by member 1001.
        EndpointsC.state(app.server).sessions.get(6).booked.add("1001");
        Ways.bookedClass(app, "Spinning");
        shadowOf(app.current).clickMenuItem(R.id.action_share);
        app.settle(500);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's options are matched by their label text from resources; there is no break,
        // so every touchable with that label is clicked.
        for (View option : sheet.getWindow().getDecorView().getTouchables()) {
            if (AppDriver.texts(option).contains(app.current.getString(R.string.event_details_share_sheet_add_to_calendar_button_title))) {
                option.performClick();
            }
        }
        app.settle(1000);

        // The calendar app's insert screen, filled in from the booking (07:00 - 07:50).
        Intent insert = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, insert.getData());
        assertEquals("Spinning", insert.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals("Nordhavn", insert.getStringExtra(CalendarContract.Events.EVENT_LOCATION));
        // 07:00 to 07:50 is 50 minutes, 50 * 60 * 1000 = 3,000,000 ms between the begin and end
        // extras.
        assertEquals(50 * 60 * 1000L, insert.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0)
                - insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
    }
}
