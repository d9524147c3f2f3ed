package app.repository;

import android.content.Context;

import com.nordaza.domain.api.model.workouts.CompleteWorkoutProgramRequestBody;
import com.nordaza.domain.api.model.workouts.WorkoutProgram;
import com.nordaza.domain.api.model.workouts.WorkoutSession;
import com.nordaza.fitnessworld.R;

import java.util.Comparator;
import java.util.Date;
import java.util.List;

import api2.ApiCallback;
import api2.ApiServices;
import app.dispatch2.DispatchCallback;

/**
 * The workout program requests of the screens: the API services, loading the active program with
 * its sessions in date order and numbered, and completing a program.
 */
public class WorkoutProgramHelper extends ApiRepository {

    /**
     * Orders sessions by start time; sessions without one go last.
     */
    public static final Comparator<WorkoutSession> sessionComparator = (first, second) -> {
        Date a = first.getStartTime();
        Date b = second.getStartTime();
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        return a.compareTo(b);
    };

    public ApiServices getApiServices() {
        return service;
    }

    /**
     * Gives each session its number in the list (from 1), the title shown for it and the title of
     * its calendar event.
     */
    public static void numberSessions(Context context, WorkoutProgram program) {
        List<WorkoutSession> sessions = program.getWorkoutSessions();
        for (int i = 0; i < sessions.size(); i++) {
            WorkoutSession session = sessions.get(i);
            session.setNumberTitle(i + 1);
            session.setCustomTitle(context.getString(R.string.workout_session_number_title, i + 1));
            session.setCalendarTitle(context.getString(R.string.workout_session_calendar_title, program.getTitle(), i + 1));
        }
    }

    /**
     * GET programs/active/{id}; the callback gets the program with its sessions sorted and numbered.
     */
    public void loadActiveProgram(Context context, int programId, ApiRepository.ApiCallback callback) {
        service.authService.getActiveWorkoutProgram(programId).enqueue(new api2.ApiCallback<>(new DispatchCallback(callback, context)));
    }

    /**
     * POST programs/complete for the program.
     */
    public void completeProgram(WorkoutProgram program, ApiRepository.ApiCallback callback) {
        ObservableRequests.subscribe(new ApiResponseCallback(callback, 5), service.authService.completeWorkoutProgram(CompleteWorkoutProgramRequestBody.from(program)));
    }
}
