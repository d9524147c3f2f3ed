/*
 * A linear layout manager that forces each child's width to a fraction of the manager's own width.
 * The width is set inside checkLayoutParams, which RecyclerView calls on child params, so a new
 * widthPercentage takes effect the next time params are checked, not when it is set.
 */
package com.nordaza.fitnessworld.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A linear layout manager that sets the width of each item to a percentage of the width of this
 * layout manager.
 */
public final class PercentageHorizontalLayoutManager extends LinearLayoutManager {

    private double widthPercentage = WIDTH_PERCENTAGE_DEFAULT;

    public PercentageHorizontalLayoutManager(final Context context) {
        super(context);
    }

    public PercentageHorizontalLayoutManager(final Context context, final int orientation, final boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public PercentageHorizontalLayoutManager(
        final Context context,
        final AttributeSet attrs,
        final int defStyleAttr,
        final int defStyleRes) {

        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean checkLayoutParams(@Nullable final RecyclerView.LayoutParams layoutParams) {
        if (layoutParams != null) {
            // Width is overwritten as a side effect: with a 1000 px manager and 0.66, a child gets
            // 660 px, and the int cast drops any fraction.
            layoutParams.width = (int) (getWidth() * widthPercentage);
        }
        // Always true, so RecyclerView keeps the same params object it just resized.
        return true;
    }

    public final double getWidthPercentage() {
        return widthPercentage;
    }

    /**
     * No range check: 1.5 makes each item half again as wide as the manager.
     */
    public final void setWidthPercentage(final double widthPercentage) {
        this.widthPercentage = widthPercentage;
    }

    public static final Companion Companion = new Companion();

    public static final double WIDTH_PERCENTAGE_DEFAULT = 0.66;

    public static final class Companion {
        private Companion() {
        }

    }

}
