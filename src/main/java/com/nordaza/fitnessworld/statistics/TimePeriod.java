/*
 * A week, month or year period that turns itself into a start-to-end date range, using a calendar
 * in the default locale. Equality compares type, number and year, not label.
 */
package com.nordaza.fitnessworld.statistics;

import androidx.annotation.Nullable;

import app.util2.CalendarUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimePeriod {
    public String label;
    public int year;
    public int type;
    /**
     * Holds the week of the year for weeks, the zero-based calendar month for months, and the year
     * itself for years.
     */
    public int number;

    public TimePeriod(int type, int number){
        this.type = type;
        this.number = number;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof  TimePeriod){
            TimePeriod p = (TimePeriod)obj;
            return p.type == type && p.number == number && p.year == year;
        }
        return false;
    }

    @Nullable
 public DateRange toDateRange() {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        Date start = null, end = null;
        // type 3: week, 2: month, 1: year
        if(type == 3){
            calendar.set(Calendar.YEAR, year);
            // The day of the week is set to the locale's first day before the week number, so the
            // start falls on that week's first day at start of day.
            calendar.set(Calendar.DAY_OF_WEEK,  calendar.getFirstDayOfWeek());
            CalendarUtils.setStartOfDay(calendar);
            calendar.set(Calendar.WEEK_OF_YEAR, number);
            start = calendar.getTime();

            calendar.set(Calendar.WEEK_OF_YEAR, number);
            calendar.set(Calendar.YEAR, year);
            // Six days after the week's first day is its last day, e.g. a Monday start gives a
            // Sunday end.
            calendar.add(Calendar.DAY_OF_MONTH, 6);
            CalendarUtils.setEndOfDay(calendar);
            end = calendar.getTime();

        }else if (type == 2){
            calendar.set(Calendar.MONTH, number);
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            CalendarUtils.setStartOfDay(calendar);
            start = calendar.getTime();

            // The actual maximum gives the month's real length, e.g. 29 for February in a leap
            // year, so the end is that month's last day.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DATE));
            CalendarUtils.setEndOfDay(calendar);
            end = calendar.getTime();

        }else if(type == 1){
            // For years the period's number is the year, so the year field is not read here.
            calendar.set(Calendar.YEAR, number);
            calendar.set(Calendar.DAY_OF_YEAR,  1);
            CalendarUtils.setStartOfDay(calendar);
            start = calendar.getTime();

            calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR));
            CalendarUtils.setEndOfDay(calendar);
            end = calendar.getTime();

        }
        // Any type other than 1, 2 or 3 sets neither bound, so null is returned.
        return start != null && end != null ? new DateRange(start,end) : null;
    }
}
