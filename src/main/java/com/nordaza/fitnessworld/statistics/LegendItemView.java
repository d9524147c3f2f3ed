/*
 * A horizontal, centred legend row inflated from a layout, exposing its circle image and text
 * label for callers to fill in.
 */
package com.nordaza.fitnessworld.statistics;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nordaza.fitnessworld.R;

public class LegendItemView extends LinearLayout {

    public TextView labelView;
    public ImageView circleView;

    public LegendItemView(@NonNull final Context context) {
        super(context);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Attaching to this view puts the inflated children directly inside it, so the
        // findViewById calls below can find them.
        inflater.inflate(R.layout.view_legend_item, this, true);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        circleView = findViewById(R.id.circle);
        labelView = findViewById(R.id.text);
    }

}
