/*
 * Mutable weekday-and-time triple; CreateWorkoutProgramRequestBody passes dayOfWeek to
 * Calendar.DAY_OF_WEEK and formats the hour and minute as "HH:mm".
 */
package com.nordaza.domain.api.model.workouts;

public class WeekDayHour {

    public int dayOfWeek;
    public int hourOfDay;
    public int minute;

    public static WeekDayHour create(int dayOfWeek, int hourOfDay, int minute) {
        WeekDayHour weekDayHour = new WeekDayHour();
        weekDayHour.dayOfWeek = dayOfWeek;
        weekDayHour.hourOfDay = hourOfDay;
        weekDayHour.minute = minute;
        return weekDayHour;
    }

}
