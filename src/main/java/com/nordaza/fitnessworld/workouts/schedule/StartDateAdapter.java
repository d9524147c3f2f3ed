/*
 * Start-date picker data: three month cards beginning with the current month, any day from today
 * on can be picked, and each accepted tap is pushed into the owning StartDateSelectController.
 */
package com.nordaza.fitnessworld.workouts.schedule;

import android.content.Context;

import androidx.annotation.NonNull;

import com.nordaza.fitnessworld.views.CalendarGridView;

import org.joda.time.DateTime;

import listeners.DateSelectionCallback;

import schedule.ui.DayItemDrawer;

import app.util2.CalendarUtils;

import java.util.Calendar;
import java.util.Date;

public class StartDateAdapter extends DateCalendarAdapter {

    public interface StartDateAdapterListener {

    }

    public StartDateAdapterListener listener;

    public StartDateAdapter(StartDateAdapterListener listener) {
        this.listener = listener;

        Calendar start = Calendar.getInstance();
        CalendarUtils.setStartOfDay(start);

        // Generate date items
        while (items.size() < 3) {
            DateItem item = new DateItem((Calendar) start.clone());
            this.items.add(item);
            start.add(Calendar.MONTH, 1);
        }
    }

    @Override
    public DayItemDrawer createDrawDelegate(Context context) {
        return new DayItemDrawer(context);
    }

    @Override
    public boolean canSelectDate(@NonNull DateTime day, DateItem item) {
        // The same-day check lets today through even though its earlier hours are past.
        return CalendarGridView.isSameDay(new DateTime(), day) || day.isAfter(System.currentTimeMillis());
    }

    @Override
    public boolean onDateSelected(@NonNull DateTime day, DateItem item) {
        if (listener != null) {
            Date date = day.toDate();
            // Requires the listener to be a DateSelectionCallback owned by a
            // StartDateSelectController, otherwise the casts throw.
            StartDateSelectController controller = (StartDateSelectController) ((DateSelectionCallback) listener).owner;
            controller.selectedDate = date;
            controller.binding.firstButton.setEnabled(true);
        }

        item.selectedDate = day;
        // Always accepted, so the base marks this card picked and clears the others.
        return true;
    }
}
