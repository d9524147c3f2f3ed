package app.dravivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.workouts.ActiveWorkoutActivity;
import com.nordaza.fitnessworld.workouts.WorkoutProgramOptionsActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.home.HomeMenuJobTest;
import start.AppDriver;

/**
 * The sessions of the member's active workout program go into the phone's calendar when the program screen offers
 * it, and its options remove them again.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkoutCalendarJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /** The phone's calendar provider: one visible calendar holding the events written into it. */
    public static class PhoneCalendar extends ContentProvider {
        /** id, title, start, end. */
        final List<Object[]> events = new CopyOnWriteArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.getPathSegments().get(0).equals("calendars")) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    row[i] = CalendarContract.Calendars._ID.equals(projection[i]) ? (Object) 3 : "phone";
                }
                cursor.addRow(row);
                return cursor;
            }
            // instances/when/<begin>/<end>, selected by title
            long begin = Long.parseLong(uri.getPathSegments().get(2));
            long end = Long.parseLong(uri.getPathSegments().get(3));
            for (Object[] event : events) {
                if (event[1].equals(args[0]) && (long) event[2] < end && (long) event[3] > begin) {
                    cursor.addRow(new Object[]{event[0], event[2], event[1], event[2], event[3]});
                }
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) {
            long id = events.size() + 100;
            events.add(new Object[]{id, values.getAsString(CalendarContract.Events.TITLE),
                    values.getAsLong(CalendarContract.Events.DTSTART), values.getAsLong(CalendarContract.Events.DTEND)});
            return ContentUris.withAppendedId(uri, id);
        }
        @Override public int delete(Uri uri, String selection, String[] args) {
            long id = ContentUris.parseId(uri);
            return events.removeIf(event -> (long) event[0] == id) ? 1 : 0;
        }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The member schedules a program starting tomorrow, Mondays and Thursdays (the schedule flow's request). */
    private void scheduleProgram() throws Exception {
        String tomorrow = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date(System.currentTimeMillis() + 86_400_000L));
        String body = "{\"workoutId\":11,\"startDate\":\"" + tomorrow + "\",\"workoutDays\":{\"monday\":\"07:30\",\"thursday\":\"18:00\"}}";
        new OkHttpClient().newCall(new Request.Builder().url(app.server.baseUrl() + "programs/store")
                .header("Authorization", Credentials.basic("1001", "test1234"))
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build()).execute().close();
    }

    @Test
    public void theProgramsSessionsAreAddedToTheCalendarAndRemoved() throws Exception {
        PhoneCalendar calendar = Robolectric.setupContentProvider(PhoneCalendar.class, CalendarContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR");
        app.server.members.get("1001").gdpr.put("pr", true);
        scheduleProgram();
        app.loginToHome("1001", "test1234");
        ((RecyclerView) app.find(RecyclerView.class).get(0)).scrollToPosition(2);
        HomeMenuJobTest.pause(app);
        app.click("Workout programs");
        app.waitForScreen(3000);
        app.settle(1000);
        HomeMenuJobTest.pause(app);
        app.click("Strength basics");
        app.waitForScreen(3000);
        app.waitForScreen(3000);
        assertEquals(ActiveWorkoutActivity.class, app.current.getClass());

        // The program screen offers to put its sessions into the calendar.
        clickInDialog("Yes");
        for (int i = 0; i < 20 && calendar.events.size() < 8; i++) {
            app.settle(100);
        }
        assertEquals(8, calendar.events.size());
        assertEquals("Strength basics: session 1", calendar.events.get(0)[1]);

        // Its options find them all there and remove them.
        shadowOf(app.current).clickMenuItem(R.id.options);
        app.waitForScreen(3000);
        app.settle(500);
        assertEquals(WorkoutProgramOptionsActivity.class, app.current.getClass());
        HomeMenuJobTest.pause(app);
        app.click("Remove from calendar");
        app.settle(500);
        assertTrue(calendar.events.toString(), calendar.events.isEmpty());
    }

    private static void clickInDialog(String text) {
        List<android.view.View> touchables = new ArrayList<>(ShadowDialog.getLatestDialog().getWindow().getDecorView().getTouchables());
        for (android.view.View view : touchables) {
            if (AppDriver.texts(view).contains(text)) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }
}
