/*
 * Holds one calendar row's month title and CalendarGridView. They are looked up once from the
 * inflated view so that each bind can reuse them.
 */
package com.nordaza.fitnessworld.statistics;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.CalendarGridView;

public class CalendarViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final CalendarGridView calendar;

    public CalendarViewHolder(@NonNull View view) {
        super(view);
        title = view.findViewById(R.id.title);
        calendar = view.findViewById(R.id.calendar);
    }
}
