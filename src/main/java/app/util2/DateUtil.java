/*
 * Date helpers working in the device's default time zone. They cover day-level comparisons, a
 * tomorrow check that maps the local time one day ahead to a real instant across daylight-saving
 * shifts, text formatting of dates, times and durations, and a comparator ordering by start date.
 */
package app.util2;

import android.content.Context;
import android.text.format.DateUtils;

import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;

import com.nordaza.domain.apirx.models.HasDateRange;

import org.joda.time.chrono.ISOChronology;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class DateUtil {

    /**
     * Clears hour, minute, second and millisecond in the default zone's calendar, giving midnight
     * at the start of that local day.
     */
    public static Date startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Long zeroHourMillis = CalendarUtils.ZERO_HOUR_MILLIS;
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Equal era, year and day of year in the default zone means the same calendar day; the time
     * within the day is ignored.
     */
    public static boolean isSameDay(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        return cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameDayAsToday(Date date) {
        return isSameDay(date, Calendar.getInstance().getTime());
    }

    public static boolean isTomorrow(Date date) {
        Map<String, DateTimeZone> zoneMap = DateTimeUtils.getDefaultTimeZoneNames();
        long timestampMillis = System.currentTimeMillis();
        ISOChronology chronology = ISOChronology.getInstance();
        // The target is the current local date-time plus one day. The rest finds a device instant
        // whose local fields match it.
        LocalDateTime now = new LocalDateTime(timestampMillis, chronology);
        now = now.plusDays(1);
        // Convert the local date-time to a java Calendar
        int dateOfMonth = now.getDayOfMonth();
        // java.util.Date's constructor takes years since 1900 and a zero-based month, while Joda
        // uses full years and months from 1.
        int year = now.getYear() - 1900;
        int month = now.getMonthOfYear() - 1;
        int hourOfDay = now.getHourOfDay();
        int minute = now.getMinuteOfHour();
        int second = now.getSecondOfMinute();
        Date date1 = new Date(year, month, dateOfMonth, hourOfDay, minute, second);
        date1.setTime(date1.getTime() + now.getMillisOfSecond());
        TimeZone deviceTimeZone = TimeZone.getDefault();
        Calendar deviceCalendar = Calendar.getInstance(deviceTimeZone);
        deviceCalendar.setTime(date1);
        LocalDateTime deviceDateTime = LocalDateTime.fromCalendarFields(deviceCalendar);
        // If the instant reads back earlier than the target, step forward by minutes until it is
        // not, back by seconds until it is, then one second forward. This lands on the first
        // one-second step whose local time is not before the target.
        if (deviceDateTime.isBefore(now)) {
            while (deviceDateTime.isBefore(now)) {
                deviceCalendar.setTimeInMillis(deviceCalendar.getTimeInMillis() + 60 * 1000);
                deviceDateTime = LocalDateTime.fromCalendarFields(deviceCalendar);
            }
            while (!deviceDateTime.isBefore(now)) {
                deviceCalendar.setTimeInMillis(deviceCalendar.getTimeInMillis() - 1000);
                deviceDateTime = LocalDateTime.fromCalendarFields(deviceCalendar);
            }
            deviceCalendar.setTimeInMillis(deviceCalendar.getTimeInMillis() + 1000);
        } else if (deviceDateTime.equals(now)) {
            // The same local time may also be reached one DST shift earlier
            Calendar earlierCalendar = Calendar.getInstance(deviceTimeZone);
            // When the local time occurs twice, the instant one DST offset earlier shows the same
            // fields and is preferred.
            earlierCalendar.setTimeInMillis(deviceCalendar.getTimeInMillis() - deviceTimeZone.getDSTSavings());
            LocalDateTime earlierDateTime = LocalDateTime.fromCalendarFields(earlierCalendar);
            if (earlierDateTime.equals(now)) {
                deviceCalendar = earlierCalendar;
            }
        }
        // Only the day of that instant matters, compared through isSameDay.
        return isSameDay(date, deviceCalendar.getTime());
    }

    public static String formatDate(android.content.Context context, Date date, boolean showYear) {
        int flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY;
        if (showYear) {
            flags |= DateUtils.FORMAT_SHOW_YEAR;
        } else {
            flags |= DateUtils.FORMAT_NO_YEAR;
        }
        // Date order and weekday or month names come from the context's locale.
        return DateUtils.formatDateTime(context, date.getTime(), flags);
    }

    public static String formatTime24h(Date date) {
        try {
            return new java.text.SimpleDateFormat("HH:mm", Locale.US).format(date);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Minutes are not wrapped at 60: 125000 ms gives 02:05, and 3725000 ms gives 62:05.
     */
    public static String formatMinutesSeconds(long millis) {
        int seconds = (int) ((millis / 1000) % 60);
        int minutes = (int) ((millis / 1000) / 60);
        return String.format(Locale.US, "%02d%s%02d", minutes, ":", seconds);
    }

    public static String formatHourMinute(Date date) {
        // The hour is not zero-padded, so this gives 9:05 rather than 09:05.
        return new SimpleDateFormat("H:mm", Locale.US).format(date);
    }

    public static final class StartDateComparator implements Comparator {

        @Override
        public int compare(Object objectA, Object objectB) {
            HasDateRange a = (HasDateRange) objectA;
            HasDateRange b = (HasDateRange) objectB;
            // When either start date is null the pair counts as equal. Arguments must be
            // HasDateRange, or the cast throws ClassCastException.
            if (a.getStartDate() != null && b.getStartDate() != null) {
                return a.getStartDate().compareTo(b.getStartDate());
            } else {
                return 0;
            }
        }
    }
}
