/*
 * Holds the five text views of an item_training_day row, found once per holder by id so that
 * binding only sets their text.
 */
package com.nordaza.fitnessworld.statistics;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.R;

public class TrainingDayViewHolder extends RecyclerView.ViewHolder {

    public TextView dateView;
    public TextView timeView;
    public TextView titleView;
    public TextView caloriesView;
    public TextView locationView;

    public TrainingDayViewHolder( View v) {
        super(v);

        dateView = (TextView) v.findViewById(R.id.date);
        timeView = (TextView) v.findViewById(R.id.time);
        titleView = (TextView) v.findViewById(R.id.title);
        caloriesView = (TextView) v.findViewById(R.id.calories);
        locationView = (TextView) v.findViewById(R.id.location);
    }
}
