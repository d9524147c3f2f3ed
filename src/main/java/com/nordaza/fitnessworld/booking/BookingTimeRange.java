/*
 * Hour window for booking search, bounded to DAY_START_HOUR..DAY_END_HOUR (5 to 22) and defaulting
 * to the whole span. Equality compares both hours, and hashCode hashes a formatted "HH:00-HH:00"
 * string of the same two values, so it agrees with equals.
 */
package com.nordaza.fitnessworld.booking;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BookingTimeRange {

    public static final int DAY_START_HOUR = 5;

    public static final int DAY_END_HOUR = 22;

    public static final Companion Companion = new Companion(null);

    private int startHour;

    private int endHour;

    public final int getStartHour() {
        return startHour;
    }

    public final void setStartHour(int i) {
        startHour = i;
    }

    public final int getEndHour() {
        return endHour;
    }

    public final void setEndHour(int i) {
        endHour = i;
    }

    /**
     * True only for the exact 5 to 22 span that the no-arg constructor creates.
     */
    public final boolean isAllDay() {
        return startHour == 5 && endHour == 22;
    }

    public BookingTimeRange(int startHour, int endHour) {
        this();

        // Order is checked before the bounds. (10, 8) fails here; (4, 10) fails the start bound;
        // (8, 23) fails the end bound; (8, 8) is accepted.
        if (startHour > endHour) {
            throw new IllegalArgumentException("Start hour must be before end hour");
        } else {
            if (startHour >= 5 && startHour <= 22);
            else
            {
                throw new IllegalArgumentException("Start hour must be >= DAY_START_HOUR and <= DAY_END_HOUR");
            }

            if (endHour >= 5 && endHour <= 22);
            else {
                throw new IllegalArgumentException("End hour must be >= DAY_START_HOUR and <= DAY_END_HOUR");
            }

            this.startHour = startHour;
            this.endHour = endHour;
        }
    }

    public BookingTimeRange() {
        this.startHour = 5;
        this.endHour = 22;
    }

    @Override
    public int hashCode() {
        String s1 = "%02d:00-%02d:00";
        Object[] args = new Object[]{this.startHour, this.endHour};
        // For 6 to 9 this formats "06:00-09:00". Equal ranges give equal strings and therefore
        // equal hashes.
        String s2 = String.format(Locale.US, s1, Arrays.copyOf(args, args.length));
        return s2.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so null is never equal.
        if (!(obj instanceof BookingTimeRange))
            return false;
        BookingTimeRange other = (BookingTimeRange) obj;
        return this.startHour == other.startHour && this.endHour == other.endHour;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
