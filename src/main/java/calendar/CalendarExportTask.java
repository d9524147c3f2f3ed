package calendar;

import android.content.Context;

import com.nordaza.domain.api.model.workouts.WorkoutSession;

import java.util.List;

import app.dravivik.CalendarHelper;

/**
 * Writes one calendar event for each session of a workout program into the given calendar. It
 * runs on its own thread.
 */
public final class CalendarExportTask implements Runnable {
    public final CalendarHelper helper;
    public final List<WorkoutSession> sessions;
    public final Context context;
    public final int calendarId;

    public CalendarExportTask(CalendarHelper helper, List<WorkoutSession> sessions, Context context, int calendarId) {
        this.helper = helper;
        this.sessions = sessions;
        this.context = context;
        this.calendarId = calendarId;
    }

    @Override
    public void run() {
        for (WorkoutSession session : sessions) {
            helper.insertSessionEvent(context, session, calendarId);
        }
    }
}
