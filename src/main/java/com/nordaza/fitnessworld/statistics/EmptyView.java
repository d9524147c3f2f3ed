/*
 * Vertical, horizontally centered LinearLayout that inflates view_statistics_empty_view and gives
 * access to its icon and text. setIconType sets the icon from a drawable resource id.
 */
package com.nordaza.fitnessworld.statistics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordaza.fitnessworld.R;

public class EmptyView extends LinearLayout {
    public ImageView imageView;
    public TextView textView;

    public EmptyView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // With attachToRoot true, the inflated children are added to this LinearLayout itself, so
        // the orientation and gravity set next apply to them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_statistics_empty_view, this, true);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        imageView = findViewById(R.id.empty_view_icon);
        textView = findViewById(R.id.empty_view_text);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setIconType(int i) {
        // The value goes straight to setImageResource, so it must be a drawable resource id.
        imageView.setImageResource(i);
    }
}
