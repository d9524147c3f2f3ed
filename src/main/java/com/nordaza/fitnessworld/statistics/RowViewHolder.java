package com.nordaza.fitnessworld.statistics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.R;

/**
 * Shared by all three row layouts. Each layout must contain both the title and the value ids.
 */
public class RowViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView valueView;

    public RowViewHolder( View v) {
        super(v);

        titleView = (TextView) v.findViewById(R.id.title);
        valueView = (TextView) v.findViewById(R.id.value);
    }

    public static View inflate(ViewGroup parent, int layout) {
        return androidx.mediarouter.app.j_2.a(parent, layout, parent, false);
    }
}
