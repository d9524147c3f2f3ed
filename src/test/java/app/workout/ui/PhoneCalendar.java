/*
 * A test ContentProvider that plays the calendar provider: inserted events go into the static list
 * that tests read directly, and query answers either the calendars path or an instances range.
 * onCreate empties that list, so each provider set up starts with no events.
 */
package app.workout.ui;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The phone's calendar provider (CalendarContract) for tests: one visible primary calendar, holding the
 * events put into it; instances are the events that overlap the range asked for.
 */
public class PhoneCalendar extends ContentProvider {
    /** The events held: id, title, start, end. */
    public static final List<Object[]> events = new CopyOnWriteArrayList<>();
    /**
     * Static and never reset, so ids keep rising across providers in one run; insert is
     * synchronized so concurrent inserts still get distinct ids.
     */
    private static long nextId = 1;

    @Override
    public boolean onCreate() {
        events.clear();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(projection);
        List<String> path = uri.getPathSegments();
        if (path.get(0).equals("calendars")) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                // Every column reads "phone" except _ID, which reads 3, so the app sees one
                // calendar whose id is 3.
                row[i] = CalendarContract.Calendars._ID.equals(projection[i]) ? (Object) 3 : "phone";
            }
            cursor.addRow(row);
            return cursor;
        }
        // instances/when/<begin>/<end>, titled as the selection's one argument
        long begin = Long.parseLong(path.get(2));
        long end = Long.parseLong(path.get(3));
        for (Object[] event : events) {
            // An event matches on an equal title and a strict overlap: an event from 10 to 20 with
            // a range from 20 to 30 fails, since 20 > 20 is false.
            if (event[1].equals(args[0]) && (long) event[2] < end && (long) event[3] > begin) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    String column = projection[i];
                    // Any column other than the event id, title, BEGIN or DTSTART gets the event's
                    // end.
                    row[i] = column.equals(CalendarContract.Instances.EVENT_ID) ? event[0]
                            : column.equals(CalendarContract.Instances.TITLE) ? event[1]
                            : column.equals(CalendarContract.Instances.BEGIN) || column.equals(CalendarContract.Events.DTSTART) ? event[2] : event[3];
                }
                cursor.addRow(row);
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        long id = nextId++;
        events.add(new Object[]{id, values.getAsString(CalendarContract.Events.TITLE),
                values.getAsLong(CalendarContract.Events.DTSTART), values.getAsLong(CalendarContract.Events.DTEND)});
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        long id = ContentUris.parseId(uri);
        int before = events.size();
        // Returns how many events had the id, 0 when none did.
        events.removeIf(event -> (long) event[0] == id);
        return before - events.size();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Updates change no event and report 0 rows.
        return 0;
    }
}
