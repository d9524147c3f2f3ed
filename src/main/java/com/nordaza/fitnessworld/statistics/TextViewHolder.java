/*
 * View holder for a list row whose one bound view is the TextView with id text; VIEW_TYPE gives
 * its adapter view type, 0.
 */
package com.nordaza.fitnessworld.statistics;

import android.view.View;
import android.widget.TextView;

import app.recycler.SelectableViewHolder;
import com.nordaza.fitnessworld.R;

public class TextViewHolder extends SelectableViewHolder {

    public static final int VIEW_TYPE = 0;

    public TextViewHolder(View itemView) {
        super(itemView);

        label = itemView.findViewById(R.id.text);
    }

    public TextView label;
}
