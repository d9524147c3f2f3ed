/*
 * Handles a tap on a day in one month's calendar row. It collects that day's workouts, resizes and
 * scrolls the host screen so the day list fits below the row, and moves the selection to the
 * tapped day. It reaches the screen through adapter.host, which must be a CalendarController whose
 * screen is a TrainingCalendarActivity, or the casts throw.
 */
package com.nordaza.fitnessworld.statistics;

import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.domain.api.model.Workout;
import com.nordaza.fitnessworld.views.CalendarGridView;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import app.databinding.ListWithButtonBinding;

public class CalendarDateListener implements CalendarGridView.Listener {
    public final CalendarAdapter adapter;
    public final CalendarAdapter.MonthItem month;
    public final CalendarViewHolder holder;

    public CalendarDateListener(CalendarAdapter adapter, CalendarAdapter.MonthItem month, CalendarViewHolder holder) {
        this.adapter = adapter;
        this.month = month;
        this.holder = holder;
    }

    @Override
    public boolean onDateClicked(DateTime date) {
        final List<Workout> workouts = new ArrayList<>();
        // Workouts are matched on day of month only; month and year are not compared.
        for (Workout workout : month.workouts) {
            DateTime dateCalendar = new DateTime().withMillis(workout.getDate().getTime());
            if (dateCalendar.getDayOfMonth() == date.getDayOfMonth()) {
                workouts.add(workout);
            }
        }

        // A day without workouts changes nothing and reports false.
        if (workouts.isEmpty()) {
            return false;
        }
        int position = holder.getAdapterPosition();
        int height = holder.itemView.getHeight();
        TrainingCalendarActivity activity = (TrainingCalendarActivity) ((CalendarController) adapter.host).screen;

        // Leave room below the clicked month for the list of that day's workouts
        RecyclerView calendarList = ((ListWithButtonBinding) activity.binding).calendarList;
        // Bottom padding is the list height minus the row height. For example, a 1200 px list and
        // a 400 px row give 800 px of padding, the same value the day list is animated to below.
        calendarList.setPadding(calendarList.getPaddingLeft(), calendarList.getPaddingTop(), calendarList.getPaddingRight(), calendarList.getHeight() - height);
        calendarList.smoothScrollToPosition(position);
        activity.dayAdapter.setItems(workouts);
        int targetHeight = ((ListWithButtonBinding) activity.binding).calendarList.getHeight() - height;
        // The animation runs only when the day list is not already at that height.
        if (((ListWithButtonBinding) activity.binding).dayList.getHeight() != targetHeight) {
            activity.heightAnimator.setIntValues(((ListWithButtonBinding) activity.binding).dayList.getHeight(), targetHeight);
            activity.heightAnimator.start();
        }

        month.selected = true;
        for (CalendarAdapter.MonthItem item : adapter.months) {
            if (item != month) {
                item.selectedDate = null;
                item.selected = false;
            }
        }
        // Other rows are rebound so their calendars clear their selection.
        adapter.notifyDataSetChanged();
        month.selectedDate = date;
        return true;
    }

    @Override
    public boolean isDateSelectable(DateTime date) {
        return true;
    }
}
