/*
 * Moves a workout program's calendar entries from a source program to a target program. For each
 * index, it finds the source session's event by title and time range and deletes it. Only when
 * that delete succeeds does it insert the target session at the same index into calendarId. Fields
 * are copied into locals before the loop.
 */
package app.dravivik;

import android.content.Context;

import com.nordaza.domain.api.model.workouts.WorkoutProgram;
import com.nordaza.domain.api.model.workouts.WorkoutSession;

import java.util.List;

public final class CalendarSyncRunnable implements Runnable {
    public final CalendarHelper helper;
    public final WorkoutProgram sourceProgram;
    public final WorkoutProgram targetProgram;
    public final Context context;
    public final int calendarId;

    public CalendarSyncRunnable(CalendarHelper helper, WorkoutProgram sourceProgram,
            WorkoutProgram targetProgram, Context context, int calendarId) {
        this.helper = helper;
        this.sourceProgram = sourceProgram;
        this.targetProgram = targetProgram;
        this.context = context;
        this.calendarId = calendarId;
    }

    @Override
    public final void run() {
        CalendarHelper helper = this.helper;
        WorkoutProgram sourceProgram = this.sourceProgram;
        WorkoutProgram targetProgram = this.targetProgram;
        Context context = this.context;
        int calendarId = this.calendarId;
        List<WorkoutSession> sourceSessions = sourceProgram.getWorkoutSessions();
        List<WorkoutSession> targetSessions = targetProgram.getWorkoutSessions();
        // Sessions are paired by position, so targetSessions needs an entry at every index whose
        // source event gets deleted; otherwise get(i) throws.
        for (int i = 0; i < sourceSessions.size(); i++) {
            WorkoutSession sourceSession = sourceSessions.get(i);
            long startTime = sourceSession.getStartTime().getTime();
            long endTime = sourceSession.getStartTime().getTime() + sourceSession.getDurationMillis();
            long eventId = helper.findEventId(context, sourceSession.getCalendarTitle(), startTime,
                    endTime);
            // A source session with no event, or whose delete removes nothing, gets no target
            // event inserted.
            if (eventId > 0 && helper.deleteEvent(context, eventId)) {
                WorkoutSession targetSession = targetSessions.get(i);
                helper.insertSessionEvent(context, targetSession, calendarId);
            }
        }
    }
}
