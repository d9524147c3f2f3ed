/*
 * Reads, adds and removes device calendar events for bookings and workout sessions through the
 * Android calendar provider. Lookups go through findEventId, which matches an event by title
 * within a start and end time in milliseconds. The remove and check methods build those keys from
 * a Bookable or WorkoutSession, then call deleteEvent or test for -1. Adding a booking hands an
 * ACTION_INSERT intent to the calendar app. insertSessionEvent instead writes a session row
 * straight into a given calendar id, such as one returned by getPrimaryCalendarId.
 */
package app.dravivik;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.CalendarContract;
import android.text.Html;

import com.nordaza.domain.api.model.TimeSlot;
import com.nordaza.domain.api.model.booking.Bookable;
import com.nordaza.domain.api.model.booking.BookingModel;
import com.nordaza.domain.api.model.workouts.WorkoutProgram;
import com.nordaza.domain.api.model.workouts.WorkoutSession;
import com.nordaza.domain.apirx.models.booking.TorreRex;
import com.nordaza.fitnessworld.R;

import org.joda.time.DateTime;
import app.util2.DialogUtils;
import app.ui.base2.ActivityTransitions;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public final class CalendarHelper {

    /**
     * Shared instance, created by getInstance on its first call and reused after that.
     */
    public static CalendarHelper instance;

    /**
     * Columns read from each calendar row; only the id at PROJECTION_ID_INDEX is read.
     */
    public static final String[] calendarProjection = {
        CalendarContract.Calendars._ID,
        CalendarContract.Calendars.ACCOUNT_NAME,
        CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
        CalendarContract.Calendars.OWNER_ACCOUNT};

    private static final int PROJECTION_ID_INDEX = 0;

    /**
     * Columns read from each instance row. PROJECTION_EVENT_ID_INDEX 0 and
     * PROJECTION_EVENT_TITLE_INDEX 2 point at EVENT_ID and TITLE here, so reordering this array
     * means updating both indices.
     */
    public static final String[] eventProjection = {
        CalendarContract.Instances.EVENT_ID,
        CalendarContract.Instances.BEGIN,
        CalendarContract.Instances.TITLE,
        CalendarContract.Events.DTSTART,
        CalendarContract.Events.DTEND};

    private static final int PROJECTION_EVENT_ID_INDEX = 0;
    private static final int PROJECTION_EVENT_TITLE_INDEX = 2;

    public static CalendarHelper getInstance() {
        if (instance == null) {
            instance = new CalendarHelper();
        }
        return instance;
    }

    /**
     * Returns the id of the lowest-numbered visible primary calendar. If there is none, it falls
     * back to the lowest-numbered visible calendar of any kind, and it returns -1 when nothing is
     * found or any step throws. For example, with visible calendars 3 and 7 and only 7 primary,
     * the result is 7; with neither primary, the fallback gives 3.
     */
    public static int getPrimaryCalendarId(final Context context) {
        try {
            String[] projection = new String[]{BaseColumns._ID};
            Cursor cursor =
                    context.getContentResolver()
                            .query(
                                    CalendarContract.Calendars.CONTENT_URI,
                                    projection,
                                    CalendarContract.Calendars.VISIBLE
                                            + " = 1 AND "
                                            + CalendarContract.Calendars.IS_PRIMARY
                                            + " = 1",
                                    null,
                                    BaseColumns._ID + " ASC");
            // A null cursor and zero rows both trigger the wider query, and the first cursor is
            // closed before it is replaced.
            if (cursor == null || cursor.getCount() <= 0) {
                if (cursor != null) {
                    cursor.close();
                }
                cursor =
                        context.getContentResolver()
                                .query(
                                        CalendarContract.Calendars.CONTENT_URI,
                                        projection,
                                        CalendarContract.Calendars.VISIBLE + " = 1",
                                        null,
                                        BaseColumns._ID + " ASC");
            }
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(projection[0]);
                        String calID = cursor.getString(columnIndex);
                        // The id is read as text and parsed, so a value outside int range throws
                        // NumberFormatException, which the outer catch turns into -1.
                        int calendarId = Integer.parseInt(calID);
                        return calendarId;
                    }
                } finally {
                    // Runs on the return path too, so the cursor is closed whether or not a row
                    // was found.
                    cursor.close();
                }
            }
        } catch (Exception ignored) {
            /* do nothing */
        }
        return -1;
    }

    /**
     * True when getPrimaryCalendarId finds any visible calendar, since it returns -1 only when
     * none is found or the lookup fails.
     */
    public boolean hasWritableCalendar(Context context) {
        return getPrimaryCalendarId(context) > -1;
    }

    /**
     * Opens the calendar app's insert screen for the booking and applies transition 1. When result
     * is true the activity is started for a result under request code 555, so the caller's
     * onActivityResult must check that code. If no app handles the intent, the exception is caught
     * before the transition runs and a snackbar is shown instead.
     */
    public void addToCalendar(Activity activity, Bookable bookable, boolean result) {
        try {
            Intent intent = createBookableIntent(activity, bookable);
            ActivityTransitions transitions = new ActivityTransitions();

            if (result) {
                activity.startActivityForResult(intent, 555);
                transitions.applyTransition(activity, 1);
            } else {
                activity.startActivity(intent);
                transitions.applyTransition(activity, 1);
            }

        } catch (ActivityNotFoundException exception) {
            DialogUtils.showSnackbar(activity, R.string.general_missing_calendar_app);
        }
    }

    /**
     * Deletes the event that matches the booking's title and time range. Returns true only when a
     * match was found and the provider reported at least one deleted row.
     */
    public boolean removeBookableFromCalendar(Context context, Bookable bookable) {
        long eventId = findBookableEventId(context, bookable);
        if (eventId > 0) {
            eventId = findBookableEventId(context, bookable);
            if (eventId > 0) {
                return deleteEvent(context, eventId);
            }
        }
        return false;
    }

    /**
     * Each session's range is its start time plus its duration in milliseconds; for example, a
     * start at 10:00 with 3,600,000 ms ends at 11:00. Sessions with no matching event are skipped,
     * and the delete results are ignored.
     */
    public void removeSessionEvents(Context context, List<WorkoutSession> sessions) {
        for (WorkoutSession session : sessions) {
            String title = session.getCalendarTitle();
            long startTime = session.getStartTime().getTime();
            long endTime = session.getStartTime().getTime() + session.getDurationMillis();
            long eventId = findEventId(context, title, startTime, endTime);
            if (eventId > 0) {
                deleteEvent(context, eventId);
            }
        }
    }

    /**
     * Returns false at the first session with no matching event and true otherwise, including for
     * a program with no sessions.
     */
    public boolean allSessionsExist(Context context, WorkoutProgram summary) {
        for (WorkoutSession session : summary.getWorkoutSessions()) {
            String title = session.getCalendarTitle();
            long startTime = session.getStartTime().getTime();
            long endTime = session.getStartTime().getTime() + session.getDurationMillis();
            long eventId = findEventId(context, title, startTime, endTime);
            if (eventId == -1) {
                return false;
            }
        }
        return true;
    }

    /**
     * TimeSlot and TorreRex events are titled with the personal trainer format string, so
     * the lookup has to format the title the same way.
     */
    public final long findBookableEventId(Context context, Bookable bookable) {
        String title;
        if (bookable instanceof TimeSlot || bookable instanceof TorreRex) {
            title =
                    context.getString(
                            R.string.booking_personal_trainer_session_title, bookable.getTitle());
        } else {
            title = bookable.getTitle();
        }
        // The booking's start and end dates become the millisecond range passed to the instance
        // query.
        return findEventId(
                context, title, bookable.getStartDate().getTime(), bookable.getEndDate().getTime());
    }

    // Returns the id of an event with the given title in the time range, or -1 if none was found.
    public final long findEventId(Context context, String title, long startTime, long endTime) {
        // Stays -1 unless an instance row is read; after that it holds that row's event id.
        long calId = -1;
        Cursor calCursor =
                context.getContentResolver()
                        .query(CalendarContract.Calendars.CONTENT_URI, calendarProjection, null, null, null);

        if (calCursor != null) {
            while (calCursor.moveToNext()) {
                calCursor.getLong(PROJECTION_ID_INDEX);
                // Get the events in a specified time range on each calendar
                ContentResolver cr = context.getContentResolver();
                // The Instances URI takes the range as two appended millisecond path segments,
                // begin then end, and the provider returns event instances that overlap that
                // range.
                String selection = CalendarContract.Instances.TITLE + " = ?";
                String[] args = new String[]{title};
                Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
                ContentUris.appendId(builder, startTime);
                ContentUris.appendId(builder, endTime);
                // This query has no calendar filter, so it returns the same rows on every pass of
                // the outer loop.
                Cursor eventCursor =
                        cr.query(builder.build(), eventProjection, selection, args, null);
                if (eventCursor != null) {
                    while (eventCursor.moveToNext()) {
                        // The id is stored before the title check. If no row's title matches
                        // (ignoring case), the id of the last row read is kept; a match stops the
                        // scan at its own row.
                        calId = eventCursor.getLong(PROJECTION_EVENT_ID_INDEX);
                        if (eventCursor
                                .getString(PROJECTION_EVENT_TITLE_INDEX)
                                .equalsIgnoreCase(title)) {
                            break;
                        }
                    }
                    eventCursor.close();
                }
                // Any row found ends the search over calendars.
                if (calId > -1) {
                    break;
                }
            }
            calCursor.close();
        }

        return calId;
    }

    /**
     * Deletes by event id through the Events URI. Returns true when the provider reports at least
     * one row removed and false for an unknown id.
     */
    public final boolean deleteEvent(Context context, long eventId) {
        ContentResolver cr = context.getContentResolver();
        final Uri eventUri =
                ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
        int rowsDeleted = cr.delete(eventUri, null, null);
        return rowsDeleted > 0;
    }

    /**
     * A BookingModel supplies its own title, its activity's description and its center name. Any
     * other Bookable gets the personal trainer title format and an empty description. The values
     * are then passed to buildInsertIntent.
     */
    public Intent createBookableIntent(Context context, Bookable bookable) {
        Date startDate;
        Date endDate;
        String title;
        String description = "";
        String location;
        if (bookable instanceof BookingModel) {
            BookingModel bookingModel = (BookingModel) bookable;
            startDate = bookingModel.getStartDate();
            endDate = bookingModel.getEndDate();
            title = bookingModel.getTitle();
            description = bookingModel.getBooking().getActivity().getActivityDescription();
            location = bookingModel.getCenter().getName();
        } else {
            startDate = bookable.getStartDate();
            endDate = bookable.getEndDate();
            title =
                    context.getString(
                            R.string.booking_personal_trainer_session_title, bookable.getTitle());
            location = bookable.getCenter().getName();
        }
        return buildInsertIntent(startDate, endDate, title, description, location);
    }

    public Intent buildInsertIntent(
            Date startDate, Date endDate, String title, String description, String location) {
        // ACTION_INSERT lets the calendar app show the event for the user to confirm rather than
        // writing it here. The description is parsed as HTML, and the event is marked busy.
        return new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startDate.getTime())
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDate.getTime())
                .putExtra(CalendarContract.Events.TITLE, title)
                .putExtra(CalendarContract.Events.DESCRIPTION, Html.fromHtml(description))
                .putExtra(CalendarContract.Events.EVENT_LOCATION, location)
                .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);
    }

    /**
     * Returns true when the current time is later than one day before date, meaning date is in the
     * past or less than 24 hours ahead. For a date 30 hours ahead, the offset lies 6 hours ahead,
     * so the result is false.
     */
    public static boolean isSameDay(Date date) {
        DateTime offset = new DateTime(date).minusDays(1);
        return new DateTime().isAfter(offset.getMillis());
    }

    /**
     * Inserts the session directly into the calendar with the given id. DTEND is the start plus
     * the duration in milliseconds, and the event uses the device's default time zone.
     */
    public final void insertSessionEvent(Context context, WorkoutSession session, int calendarId) {
        Calendar beginTime = Calendar.getInstance();
        Calendar endTime = Calendar.getInstance();

        beginTime.setTime(session.getStartTime());
        long startMillis = beginTime.getTimeInMillis();
        endTime.setTimeInMillis(session.getDurationMillis());

        ContentResolver cr = context.getContentResolver();
        ContentValues cv = new ContentValues();

        cv.put(CalendarContract.Events.DTSTART, beginTime.getTimeInMillis());
        cv.put(CalendarContract.Events.DTEND, startMillis + session.getDurationMillis());

        cv.put(CalendarContract.Events.TITLE, session.getCalendarTitle());
        cv.put(CalendarContract.Events.DESCRIPTION, session.getDescription());

        // The calendar provider requires EVENT_TIMEZONE on event inserts, so the device default
        // zone id is supplied.
        cv.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        cv.put(CalendarContract.Events.CALENDAR_ID, calendarId);

        cr.insert(CalendarContract.Events.CONTENT_URI, cv);
    }
}
