/*
 * Feeds a RecyclerView with one row per month, each showing the month's name and a
 * CalendarGridView. Each bind attaches a WorkoutDayDrawer that marks that month's workouts and a
 * CalendarDateListener that reacts to day taps. The listener writes selection state back into the
 * MonthItem objects and rebinds, so the drawn selection comes from MonthItem.
 */
package com.nordaza.fitnessworld.statistics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.domain.api.model.Workout;
import com.nordaza.fitnessworld.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarViewHolder> {
    /**
     * Full month name in the device's default locale, e.g. "March" in English.
     */
    public final SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM", Locale.getDefault());
    public final List<MonthItem> months = new ArrayList<>();
    public CalendarHost host;
    public Context context;

    public CalendarAdapter(CalendarHost host, Context context) {
        this.host = host;
        this.context = context;
    }

    @NonNull
    @Override
    public CalendarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_training_calendar, parent, false);
        return new CalendarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CalendarViewHolder holder, int position) {
        // Selection is restored from the MonthItem on every bind, because a recycled holder may
        // still show a selection from another month.
        final MonthItem monthItem = months.get(position);
        holder.title.setText(monthFormat.format(monthItem.month));
        holder.calendar.setVisibleMonth(new DateTime(monthItem.month.getTime()));

        if (monthItem.selected) {
            holder.calendar.setSelectedDate(monthItem.selectedDate);
        } else {
            holder.calendar.clearSelectedDate();
        }

        // A fresh drawer and listener are made on each bind, so they capture this row's MonthItem
        // and holder rather than a recycled row's.
        holder.calendar.setItemDrawDelegate(new WorkoutDayDrawer(monthItem.workouts, context));
        holder.calendar.setListener(new CalendarDateListener(this, monthItem, holder));
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    public static class MonthItem {
        /**
         * Meaningful only while selected is true; CalendarDateListener clears both on every other
         * month when a day is tapped.
         */
        public DateTime selectedDate;
        public Date month;
        public List<Workout> workouts;
        public boolean selected;

        public MonthItem(Date month, List<Workout> workouts) {
            this.month = month;
            this.workouts = workouts;
        }
    }

    public interface CalendarHost {
    }
}
