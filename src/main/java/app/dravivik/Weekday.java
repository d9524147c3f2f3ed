/*
 * Weekdays, each with a display string resource and its matching java.util.Calendar day-of-week
 * value, where SUNDAY is 1 and SATURDAY is 7. This lets getCalendarValue be compared directly with
 * Calendar.get results.
 */
package app.dravivik;

import com.nordaza.fitnessworld.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Calendar;

public enum Weekday {
    MONDAY(R.string.general_monday, 2),
    TUESDAY(R.string.general_tuesday, 3),
    WEDNESDAY(R.string.general_wednesday, 4),
    THURSDAY(R.string.general_thursday, 5),
    FRIDAY(R.string.general_friday, 6),
    SATURDAY(R.string.general_saturday, 7),
    SUNDAY(R.string.general_sunday, 1);

    public static final Companion Companion = new Companion(null);
    private final int calendarValue;
    private final int stringRes;

    public static final class Companion {
        public Companion(DefaultConstructorMarker viewOwner) {
        }

        public final Weekday today() {
            // Field 7 is Calendar.DAY_OF_WEEK, read in the default time zone and locale. Any value
            // outside the seven constants falls to the default branch and gives MONDAY.
            switch (Calendar.getInstance().get(7)) {
                case Calendar.MONDAY:
                default:
                    return Weekday.MONDAY;
                case Calendar.TUESDAY:
                    return Weekday.TUESDAY;
                case Calendar.WEDNESDAY:
                    return Weekday.WEDNESDAY;
                case Calendar.THURSDAY:
                    return Weekday.THURSDAY;
                case Calendar.FRIDAY:
                    return Weekday.FRIDAY;
                case Calendar.SATURDAY:
                    return Weekday.SATURDAY;
                case Calendar.SUNDAY:
                    return Weekday.SUNDAY;
            }
        }
    }

    Weekday(int stringRes, int calendarValue) {
        this.stringRes = stringRes;
        this.calendarValue = calendarValue;
    }

    public final int getCalendarValue() {
        return this.calendarValue;
    }

    public final int getStringRes() {
        return this.stringRes;
    }
}
