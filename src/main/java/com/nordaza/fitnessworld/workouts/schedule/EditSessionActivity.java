/*
 * Lets the user move one session of a workout program to another date and then pick a time of day.
 * On a fresh start the program comes from the one-shot PendingDataHolder. On recreation it comes
 * from the saved state, and with neither the activity finishes. A date list is built from every
 * session's start time. openTimePicker opens the time modal, and an OK result sends an edit
 * request for the session's new date. updateViews resends that same request.
 */
package com.nordaza.fitnessworld.workouts.schedule;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import api2.ApiServices;
import app.ui.base.BindingActivity;
import callbacks.FetchCallback;
import app.databinding.ListWithButtonsBinding;
import app.util2.CalendarUtils;
import app.util2.DialogUtils;
import listeners.DateSelectionCallback;
import app.repository.ApiResponseCallback;
import app.repository.ObservableRequests;
import app.repository.WorkoutProgramHelper;
import schedule.ui.EditSessionClickListener;
import app.util.ViewExtensionsKt;

import com.nordaza.domain.api.model.workouts.UpdateWorkoutSessionDateRequestBody;
import com.nordaza.domain.api.model.workouts.WorkoutProgram;
import com.nordaza.domain.api.model.workouts.WorkoutSession;
import com.nordaza.fitnessworld.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.parceler.Parcels;

public class EditSessionActivity extends BindingActivity<ListWithButtonsBinding> {

    /**
     * Supplies the ApiServices that both the first edit request and the retry go through.
     */
    public final WorkoutProgramHelper apiClient = new WorkoutProgramHelper();

    public WorkoutProgram program;
    public WorkoutSession session;
    public Date selectedDate;

    public static final int FIRST_INDEX = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_session;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getData empties the holder, so a recreated screen takes the program from its saved
        // state. One with no handoff at all closes.
        if (savedInstanceState != null && savedInstanceState.containsKey("workout_program")) {
            program = Parcels.unwrap(savedInstanceState.getParcelable("workout_program"));
        } else if (!PendingDataHolder.hasData()) {
            finishActivity();
            return;
        } else {
            program = (WorkoutProgram) PendingDataHolder.getData();
        }
        // The intent must carry a valid session index in workout_session, because the default of
        // -1 is not a usable index.
        session = program.getWorkoutSessions().get(getIntent().getIntExtra("workout_session", -1));

        List<Date> startDates = new ArrayList<>();
        Date firstCompletedDate = null;
        // Collects every session's start time. firstCompletedDate is the first completed session
        // in list order, which is not necessarily the earliest date.
        for (WorkoutSession s : program.getWorkoutSessions()) {
            startDates.add(s.getStartTime());
            if (s.isCompleted() && firstCompletedDate == null) {
                firstCompletedDate = s.getStartTime();
            }
        }

        // With no completed session, the first session's start is used, so the program must have
        // at least one session.
        firstCompletedDate = firstCompletedDate != null ? firstCompletedDate : startDates.get(0);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(new SessionDateAdapter(new DateSelectionCallback(this), session.getStartTime(), startDates, firstCompletedDate));

        // The secondary button gets index 0 and the primary button gets index 1.
        ViewExtensionsKt.setSafeClickListener(binding.secondaryButton, new EditSessionClickListener(this, FIRST_INDEX));
        ViewExtensionsKt.setSafeClickListener(binding.primaryButton, new EditSessionClickListener(this, FIRST_INDEX + 1));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the program lets a recreated screen rebuild without PendingDataHolder, which has
        // already been emptied by getData.
        if (program != null) {
            outState.putParcelable("workout_program", Parcels.wrap(program));
        }
    }

    /**
     * Keeps the day of selectedDate but takes the time of day from the session's current start.
     * For example, a chosen day with a session at 18:30 proposes that day at 18:30.
     */
    public final void openTimePicker() {
        Calendar calendar = CalendarUtils.toCalendar(selectedDate);
        CalendarUtils.applyTimeOfDay(calendar, session.getStartTime());
        selectedDate = calendar.getTime();

        Intent intent = new Intent(this, EditScheduleTimeOfDayModalActivity.class);
        intent.putExtra("argument_proposed_date", selectedDate);
        // Request code 1000 is the one onActivityResult checks for.
        launchActivityForResult(intent, 1000, 6);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            // The time the modal returns replaces selectedDate, and updateViews reuses it for a
            // retry.
            selectedDate = (Date) data.getSerializableExtra("time_of_day_object");

            // The loading overlay is shown before the edit request is subscribed.
            DialogUtils.showLoadingOverlay(this, true);

            FetchCallback callback = new FetchCallback(this);
            ApiServices services = apiClient.getApiServices();
            UpdateWorkoutSessionDateRequestBody body = UpdateWorkoutSessionDateRequestBody.from(session, selectedDate);
            ObservableRequests.subscribe(new ApiResponseCallback(callback, 3), services.authService.editWorkoutProgram(body));
        } else {
            // Anything other than an OK time-picker result goes to the default handling.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Sends the session's move to selectedDate again; the retry of the error dialog after a
     * failed edit (app.booking.DispatchRunnable kind 19).
     */
    public final void updateViews() {
        DialogUtils.showLoadingOverlay(this, true);
        FetchCallback callback = new FetchCallback(this);
        ApiServices services = apiClient.getApiServices();
        UpdateWorkoutSessionDateRequestBody body = UpdateWorkoutSessionDateRequestBody.from(session, selectedDate);
        ObservableRequests.subscribe(new ApiResponseCallback(callback, 3), services.authService.editWorkoutProgram(body));
    }

    /**
     * A single static slot for passing an object between screens. setData overwrites any earlier
     * value. getData returns the value and clears the slot, so only the first reader gets it.
     */
    public enum PendingDataHolder {

        INSTANCE;

        private Object object;

        public static void setData(Object object2) {
            INSTANCE.object = object2;
        }

        public static Object getData() {
            Object object2 = INSTANCE.object;
            // Clearing the slot on read is what makes hasData false for a second reader.
            INSTANCE.object = null;

            return object2;
        }

        public static boolean hasData() {
            return INSTANCE.object != null;
        }
    }
}
