/*
 * Builds a weekday picker of seven toggle cards plus two bottom buttons, and keeps the first
 * button disabled until exactly requiredCount days are picked. The constructor maps each day view
 * id to its Calendar weekday constant; onViewShown looks the views up, labels them with localized
 * day names and wires them, and updateSaveState recomputes enabled states after a selection
 * changes. The day cards and bottom buttons share one DayToggleListener type, told apart by the
 * int passed in.
 */
package com.nordaza.fitnessworld.workouts.schedule;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import com.nordaza.domain.api.model.workouts.WeekDayHour;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.support.ViewController;
import com.nordaza.fitnessworld.views.CardCheckButton;

import app.databinding.ButtonPairBinding;
import app.util.ViewExtensionsKt;

import schedule.ui.DayToggleListener;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DayChoicesController extends ViewController<ButtonPairBinding> {

    /**
     * Filled in onViewShown and keyed by view id; stays empty if the view was null, so
     * updateSaveState then counts zero.
     */
    public final SparseArray<CardCheckButton> dayButtons = new SparseArray<>();
    /**
     * SparseIntArray keeps its keys sorted, so iteration follows view id order rather than the
     * insertion order in the constructor.
     */
    public final SparseIntArray dayIds = new SparseIntArray();
    public final Map<Integer, WeekDayHour> dayHours = new HashMap<>();
    public final int requiredCount;

    public DayChoicesListener listener;

    /**
     * Moves the given calendar to that weekday as a side effect, so callers pass an instance they
     * don't need afterwards.
     */
    public static String formatDayName(Calendar calendar, int day) {
        calendar.set(Calendar.DAY_OF_WEEK, day);
        return calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
    }

    public DayChoicesController(@NonNull Context context, int requiredCount) {
        super(context);
        dayIds.put(R.id.day_sunday, Calendar.SUNDAY);
        dayIds.put(R.id.day_monday, Calendar.MONDAY);
        dayIds.put(R.id.day_tuesday, Calendar.TUESDAY);
        dayIds.put(R.id.day_wednesday, Calendar.WEDNESDAY);
        dayIds.put(R.id.day_thursday, Calendar.THURSDAY);
        dayIds.put(R.id.day_friday, Calendar.FRIDAY);
        dayIds.put(R.id.day_saturday, Calendar.SATURDAY);
        this.requiredCount = requiredCount;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_workout_day_choices;
    }

    @Override
    public void onViewShown() {
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < dayIds.size(); i++) {
            int id = dayIds.keyAt(i);
            int day = dayIds.valueAt(i);
            if (view != null) {
                CardCheckButton button = view.findViewById(id);
                button.setText(formatDayName(calendar, day));
                ViewExtensionsKt.setSafeClickListener(button, new DayToggleListener(this, 0));

                dayButtons.put(id, button);
            }
        }

        // Bottom buttons
        binding.firstButton.setText(context.getString(R.string.workout_days_selection_save_button_disabled_text, 0, requiredCount));
        ViewExtensionsKt.setSafeClickListener(binding.firstButton, new DayToggleListener(this, 1));
        ViewExtensionsKt.setSafeClickListener(binding.secondButton, new DayToggleListener(this, 2));
    }

    /**
     * Two passes are needed: the count must be complete before any button's enabled state can be
     * decided.
     */
    public final void updateSaveState() {
        // Count number of selected days
        int count = 0;

        for (int i = 0; i < dayButtons.size(); i++) {
            CardCheckButton button = dayButtons.valueAt(i);
            if (button.isSelected()) {
                count++;
            }
        }

        // Disable selection when max number reached
        for (int i = 0; i < dayButtons.size(); i++) {
            CardCheckButton button = dayButtons.valueAt(i);
            // Once the limit is hit only picked cards stay enabled, so they can still be unpicked;
            // e.g. with requiredCount 3 and three picked, the other four are disabled.
            button.setEnabled(count < requiredCount || button.isSelected());
        }

        // Saving is offered only at exactly requiredCount; below it the button shows the running
        // tally, e.g. 2 of 3.
        if (count == requiredCount) {
            binding.firstButton.setText(R.string.general_save);
        } else {
            binding.firstButton.setText(context.getString(R.string.workout_days_selection_save_button_disabled_text, count, requiredCount));
        }
        binding.firstButton.setEnabled(count == requiredCount);
    }

    public interface DayChoicesListener {
    }
}
