package app.util2;

import java.util.Calendar;
import java.util.Date;

/** Calendar helpers: start and end of a day, a time of day put on a date, and the time constants the screens count with. */
public final class CalendarUtils {

    public static final Long ZERO_HOUR_MILLIS = 0L;
    public static final Long DEFAULT_TIME = ZERO_HOUR_MILLIS;
    public static final Long ONE_MINUTE_IN_SECONDS = 60L;
    public static final long SECONDS_IN_HOUR = 3600L;

    private CalendarUtils() {
    }

    public static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /** Moves the calendar to midnight of its own day. */
    public static void setStartOfDay(Calendar calendar) {
        CalendarExtensionsKt.setToStartOfDay(calendar);
    }

    /** Moves the calendar to the last millisecond of its own day. */
    public static void setEndOfDay(Calendar calendar) {
        setTimeOfDay(calendar, 23, 59, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    /** Sets hour, minute and second; milliseconds become 0. */
    public static void setTimeOfDay(Calendar calendar, int hourOfDay, int minute, int second) {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /** Keeps the calendar's day and puts on it the hour and minute of timeOfDay. */
    public static void applyTimeOfDay(Calendar calendar, Date timeOfDay) {
        Calendar time = toCalendar(timeOfDay);
        setTimeOfDay(calendar, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), 0);
    }
}
