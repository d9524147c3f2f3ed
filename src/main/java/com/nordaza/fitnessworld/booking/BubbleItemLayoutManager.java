/*
 * LinearLayoutManager with the constructor used for XML inflation, always laid out horizontally.
 */
package com.nordaza.fitnessworld.booking;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class BubbleItemLayoutManager extends LinearLayoutManager {

    public BubbleItemLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // 0 is LinearLayoutManager.HORIZONTAL and replaces any orientation set by the attributes.
        setOrientation(0);
    }
}
