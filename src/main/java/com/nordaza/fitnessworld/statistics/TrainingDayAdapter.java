/*
 * Adapter showing one row per Workout from the items list inherited from ItemListAdapter. It
 * inflates item_training_day and fills in the date, time, type, calories and center name. Every
 * bound item view gets the adapter itself as its safe click listener.
 */
package com.nordaza.fitnessworld.statistics;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.domain.api.model.Workout;
import com.nordaza.fitnessworld.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.adapter.ItemListAdapter;
import app.util.DisplayUtilsKt;
import app.util.ViewExtensionsKt;
import android.view.LayoutInflater;

public class TrainingDayAdapter extends ItemListAdapter<Workout, RecyclerView.ViewHolder> {

    /**
     * Weekday name, two-digit day with a dot, then full month name, for example "Monday 05. March"
     * in an English locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE dd'.' MMMM", Locale.getDefault());
    /**
     * kk is the 1 to 24 hour field, so midnight shows as 24:mm rather than 00:mm.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("kk':'mm", Locale.getDefault());

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_training_day, parent, false);
        return new TrainingDayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TrainingDayViewHolder trainingDayViewHolder = (TrainingDayViewHolder)viewHolder;
        ViewExtensionsKt.setSafeClickListener(trainingDayViewHolder.itemView, this);

        Workout workout = items.get(position);

        trainingDayViewHolder.dateView.setText(dateFormat.format(workout.getDate()));
        trainingDayViewHolder.timeView.setText(timeFormat.format(workout.getDate()));
        trainingDayViewHolder.titleView.setText(workout.getType());
        // Both the number and the plural word come from getKcal, so the calorie count picks the
        // plural form of calories_format.
        trainingDayViewHolder.caloriesView.setText(DisplayUtilsKt.formatNumber(Integer.valueOf(workout.getKcal())) + " " +
                trainingDayViewHolder.itemView.getContext().getResources().getQuantityString(R.plurals.calories_format, workout.getKcal()));
        trainingDayViewHolder.locationView.setText(workout.getCenterName());
    }

}
