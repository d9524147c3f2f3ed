/*
 * Serves as the calendar adapter's host, holding the screen it works for and a newly created
 * WorkoutListLoader.
 */
package com.nordaza.fitnessworld.statistics;

import app.repository.WorkoutListLoader;

public class CalendarController implements CalendarAdapter.CalendarHost {
    public CalendarScreen screen;
    public WorkoutListLoader state;

    public CalendarController(CalendarScreen screen) {
        this.state = new WorkoutListLoader();
        this.screen = screen;
    }

    public interface CalendarScreen {
    }
}
