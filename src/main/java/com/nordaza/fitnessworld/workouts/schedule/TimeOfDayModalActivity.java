/*
 * Modal for choosing a time of day for one weekday: the weekday comes from the day_of_week intent
 * extra, its localized name becomes the title, and a horizontal list offers half-hour slots. The
 * close and action buttons share TimeOfDayClickListener, told apart by the int.
 */
package com.nordaza.fitnessworld.workouts.schedule;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import schedule.ui.TimeOfDayAdapter;
import schedule.ui.TimeOfDayClickListener;

import com.nordaza.fitnessworld.R;

import app.ui.base.BindingActivity;
import app.databinding.CheckableListBaseBinding;
import app.util.ViewExtensionsKt;
import app.util2.CalendarUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimeOfDayModalActivity extends BindingActivity<CheckableListBaseBinding> {

    public static final int INITIAL_OFFSET = 0;

    public final Calendar calendar = Calendar.getInstance();
    public int dayOfWeek = 0;
    public TimeOfDayAdapter timeAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_time_of_day_modal;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Init title
        dayOfWeek = getIntent().getIntExtra("day_of_week", 0);
        // The weekday is set before the time loop, so every slot's Date falls on that weekday of
        // the current week.
        calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        binding.checkButton.setText(calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault()));

        // Init list: half-hour slots from 05:00 to 22:30
        timeAdapter = new TimeOfDayAdapter();
        // cursor is the calendar field itself, so after the loop calendar holds 23:00 on that
        // weekday.
        Calendar cursor = calendar;
        List<Date> items = new ArrayList<>();
        CalendarUtils.setTimeOfDay(cursor, 5, 0, 0);
        // Stops once the hour passes 22: 05:00 through 22:30 gives 36 slots.
        while (cursor.get(Calendar.HOUR_OF_DAY) <= 22) {
            items.add(cursor.getTime());
            cursor.add(Calendar.MINUTE, 30);
        }
        timeAdapter.setItems(items);

        binding.itemList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.itemList.setAdapter(timeAdapter);
        // Index 24 is twelve hours past 05:00, so the list opens at 17:00.
        binding.itemList.scrollToPosition(24);

        // Secondary action (Close)
        ViewExtensionsKt.setSafeClickListener(binding.closeButton, new TimeOfDayClickListener(this, 0));
        ViewExtensionsKt.setSafeClickListener(binding.actionButton, new TimeOfDayClickListener(this, 1));
    }

    @Override
    public void onBackPressed() {
        // Back finishes with the activity's exit transition instead of the default finish.
        supportFinishAfterTransition();
    }
}
