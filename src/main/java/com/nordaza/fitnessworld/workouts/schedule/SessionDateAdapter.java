package com.nordaza.fitnessworld.workouts.schedule;

import android.content.Context;

import androidx.annotation.NonNull;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.CalendarGridView;

import org.joda.time.DateTime;

import listeners.DateSelectionCallback;

import schedule.ui.DayItemDrawer;
import schedule.ui.MultiDayItemDrawer;

import app.util2.CalendarUtils;
import app.util2.DialogUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Month cards for choosing a session date. It marks existing session dates and refuses them,
 * except the day already chosen.
 */
public class SessionDateAdapter extends DateCalendarAdapter {

    public interface SessionDateListener {

    }

    public SessionDateListener listener;
    public Date selectedDate;
    public List<Date> existingDates;

    public SessionDateAdapter(SessionDateListener listener, Date today, List<Date> existingDates, Date endDate) {
        this.listener = listener;
        // selectedDate is only the initial day. Later picks go to the activity, not to this field.
        this.selectedDate = today;
        this.existingDates = existingDates;

        // Last selectable date
        calendar.setTime(endDate);
        // Days strictly before endDate plus 30 days are selectable.
        calendar.add(Calendar.DAY_OF_YEAR, 30);

        // Generate date items
        items.clear();

        Calendar todayCal = CalendarUtils.toCalendar(new Date());
        CalendarUtils.setStartOfDay(todayCal);
        Calendar startCal = CalendarUtils.toCalendar(selectedDate);
        CalendarUtils.setStartOfDay(startCal);

        // If the start date's month is later than the current month, earlier months are prepended
        // from the current one. Example: today in March, start in May gives March, April, then May
        // and June below.
        if (todayCal.get(Calendar.YEAR) < startCal.get(Calendar.YEAR) || (todayCal.get(Calendar.MONTH) < startCal.get(Calendar.MONTH) && todayCal.get(Calendar.YEAR) == startCal.get(Calendar.YEAR))) {
            Calendar dateCal = (Calendar) todayCal.clone();
            while (dateCal.get(Calendar.YEAR) < startCal.get(Calendar.YEAR) || (dateCal.get(Calendar.MONTH) < startCal.get(Calendar.MONTH) && dateCal.get(Calendar.YEAR) == startCal.get(Calendar.YEAR))) {
                DateItem item = new DateItem((Calendar) dateCal.clone());
                this.items.add(item);
                dateCal.add(Calendar.MONTH, 1);
            }
        }

        // Always two cards from the start month, and only the first carries the preselected day.
        for (int i = 0; i < 2; i++) {
            DateItem item = new DateItem((Calendar) startCal.clone());
            if (i == 0) {
                item.selected = true;
                item.selectedDate = new DateTime(selectedDate);
            }
            this.items.add(item);
            startCal.add(Calendar.MONTH, 1);
        }
    }

    @Override
    public DayItemDrawer createDrawDelegate(Context context) {
        return new MultiDayItemDrawer(context, selectedDate, existingDates);
    }

    @Override
    public boolean canSelectDate(@NonNull DateTime day, DateItem item) {
        // True only when the day is strictly before the limit set in the constructor.
        boolean afterMax = day.toDate().before(calendar.getTime());
        boolean afterCurrent = CalendarGridView.isSameDay(new DateTime(), day) || day.isAfter(System.currentTimeMillis());
        return afterCurrent && afterMax;
    }

    @Override
    public boolean onDateSelected(@NonNull DateTime day, DateItem item) {
        boolean alreadySelected = false;
        Date date = day.toDate();

        for (Date existingDate : existingDates) {
            DateTime existingDateCal = new DateTime(existingDate);
            if (CalendarGridView.isSameDay(day, existingDateCal)) {
                alreadySelected = true;
                break;
            }
        }

        // True when the tapped day equals the initial date, which may be picked again even though
        // it is an existing session date.
        boolean selectedDateChanged = CalendarGridView.isSameDay(new DateTime(selectedDate), day);
        CalendarGridView.isSameDay(new DateTime(), day);
        if (listener != null) {
            // The listener must be a DateSelectionCallback whose owner is an EditSessionActivity,
            // or these casts throw.
            EditSessionActivity activity = (EditSessionActivity) ((DateSelectionCallback) listener).owner;
            if (alreadySelected && !selectedDateChanged) {
                DialogUtils.showInfoDialog(activity, null,
                        activity.getString(R.string.configure_workout_program_session_date_alert_message_invalid_day), null);
            } else {
                activity.selectedDate = date;
                activity.binding.confirmButton.setEnabled(true);
            }
        }

        // A true result makes the base class move the selection to this card.
        return !alreadySelected || selectedDateChanged;
    }
}
