/*
 * Modal that offers half-hour times of day on the date passed in as argument_proposed_date,
 * falling back to the current date when none is given. The header button shows that date. A
 * horizontal list holds the slots, and the close and action buttons each get an
 * EditTimeOfDayClickListener with index 0 or 1.
 */
package com.nordaza.fitnessworld.workouts.schedule;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.base.BindingActivity;
import app.databinding.CheckableListBaseBinding;
import app.util2.CalendarUtils;
import app.util2.DateUtil;
import schedule.ui.EditTimeOfDayClickListener;
import schedule.ui.TimeOfDayAdapter;
import app.util.ViewExtensionsKt;

import com.nordaza.fitnessworld.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class EditScheduleTimeOfDayModalActivity extends BindingActivity<CheckableListBaseBinding> {

    public static final int FIRST_INDEX = 0;

    /**
     * Set to the proposed date, then moved forward through the slots while the list is built.
     */
    public final Calendar calendar = Calendar.getInstance();
    public TimeOfDayAdapter timeAdapter;
    public Date selectedDate;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_time_of_day_modal;
    }

    @Override
    public void onBackPressed() {
        supportFinishAfterTransition();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        selectedDate = (Date) getIntent().getSerializableExtra("argument_proposed_date");
        // With no proposed date in the intent, the current moment is used.
        if (selectedDate == null) {
            selectedDate = new Date();
        }

        calendar.setTime(selectedDate);

        binding.checkButton.setText(DateUtil.formatDate(this, selectedDate, false));

        timeAdapter = new TimeOfDayAdapter();
        // Half-hour slots from 05:00 up to and including 22:30
        ArrayList<Date> times = new ArrayList<>();
        CalendarUtils.setTimeOfDay(calendar, 5, 0, 0);
        // The slots run from 05:00 through 22:00 and 22:30, and stop once 23:00 is reached, which
        // gives 36 slots. The calendar is left at 23:00 on that date.
        while (calendar.get(Calendar.HOUR_OF_DAY) <= 22) {
            times.add(calendar.getTime());
            calendar.add(Calendar.MINUTE, 30);
        }
        timeAdapter.setItems(times);

        binding.itemList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.itemList.setAdapter(timeAdapter);
        // Index 24 is 05:00 plus 24 half-hours, so the list opens at 17:00.
        binding.itemList.scrollToPosition(24);

        // The close button gets index 0 and the action button gets index 1.
        ViewExtensionsKt.setSafeClickListener(binding.closeButton, new EditTimeOfDayClickListener(this, FIRST_INDEX));
        ViewExtensionsKt.setSafeClickListener(binding.actionButton, new EditTimeOfDayClickListener(this, FIRST_INDEX + 1));
    }
}
