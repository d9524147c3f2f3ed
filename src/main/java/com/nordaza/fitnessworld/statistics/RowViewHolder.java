/*
 * View holder shared by all three row layouts of the grouped workout list. It finds the title and
 * value views once. inflate creates an item view without attaching it to the parent, as
 * RecyclerView requires.
 */
package com.nordaza.fitnessworld.statistics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.R;
import android.view.LayoutInflater;

public class RowViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView valueView;

    public RowViewHolder( View v) {
        super(v);

        titleView = (TextView) v.findViewById(R.id.title);
        valueView = (TextView) v.findViewById(R.id.value);
    }

    public static View inflate(ViewGroup parent, int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }
}
