/*
 * Shows a vertical list of month calendars in a RecyclerView, one card per DateItem, and keeps at
 * most one date picked across all cards. Subclasses fill items, may move calendar, and decide
 * through canSelectDate and onDateSelected which days can be tapped and whether a tap sticks. Each
 * bind gives the card's CalendarGridView a fresh listener wrapping its item, so a tap comes back
 * here, updates the shared item list and redraws every card.
 */
package com.nordaza.fitnessworld.workouts.schedule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.CalendarGridView;

import org.joda.time.DateTime;

import schedule.ui.CalendarCardViewHolder;
import schedule.ui.DayItemDrawer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public abstract class DateCalendarAdapter extends RecyclerView.Adapter {

    /**
     * One month card: date fixes the month shown, while selected and selectedDate mark the picked
     * day; selectedDate is only applied to the grid when selected is true.
     */
    public static class DateItem {
        public Calendar date;
        public DateTime selectedDate;
        public boolean selected;

        public DateItem(@NonNull Calendar date) {
            this.date = date;
        }
    }

    public class DateSelectionListener implements CalendarGridView.Listener {
        public DateItem item;

        public DateSelectionListener(DateItem item) {
            this.item = item;
        }

        @Override
        public boolean isDateSelectable(DateTime date) {
            return DateCalendarAdapter.this.canSelectDate(date, item);
        }

        @Override
        public boolean onDateClicked(DateTime date) {
            // The subclass has the final say; when it returns false nothing here changes and the
            // grid gets false back.
            boolean selectable = DateCalendarAdapter.this.onDateSelected(date, item);
            if (selectable) {
                item.selected = true;
                item.selectedDate = date;

                // Clearing every other item keeps a single picked day across months, e.g. picking
                // a day in the second card wipes a pick left in the first.
                for (DateItem otherItem : items) {
                    if (otherItem != item) {
                        otherItem.selectedDate = null;
                        otherItem.selected = false;
                    }
                }

                // A full refresh is needed because the cleared items sit in other cards, which
                // must rebind to drop their highlight.
                notifyDataSetChanged();
            }
            return selectable;
        }
    }

    public final List<DateItem> items = new ArrayList<>();
    /**
     * Reference day for the drawer's minDate; the base leaves it at the current moment and
     * subclasses may move it.
     */
    public Calendar calendar = Calendar.getInstance();

    public abstract DayItemDrawer createDrawDelegate(Context context);
    public abstract boolean canSelectDate(@NonNull DateTime day, DateItem item);
    public abstract boolean onDateSelected(@NonNull DateTime day, DateItem item);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View dateItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workout_start_date_calendar, parent, false);
        return new CalendarCardViewHolder(dateItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CalendarCardViewHolder dateHolder = (CalendarCardViewHolder) holder;
        DateItem item = items.get(position);

        dateHolder.titleView.setText(item.date.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()));
        dateHolder.calendarView.setVisibleMonth(new DateTime(item.date.getTime()));

        if (item.selected) {
            dateHolder.calendarView.setSelectedDate(item.selectedDate);
        } else {
            dateHolder.calendarView.clearSelectedDate();
        }

        // A new drawer is made on every bind, so what it draws follows the subclass's fields at
        // bind time.
        DayItemDrawer drawDelegate = createDrawDelegate(dateHolder.titleView.getContext());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // Copies only year, month and day from calendar into a fresh instance, which keeps the
        // current clock time, and hands that to the drawer as minDate.
        Calendar minDate = Calendar.getInstance();
        minDate.set(year, month, dayOfMonth);
        drawDelegate.minDate = minDate.getTime();
        dateHolder.calendarView.setItemDrawDelegate(drawDelegate);

        // A new listener per bind ties taps on this card to the item now at this position, since
        // holders are reused.
        dateHolder.calendarView.setListener(new DateSelectionListener(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
