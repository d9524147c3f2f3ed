/*
 * Layout manager whose smooth scroll brings the target item to the center of the RecyclerView.
 * smoothScrollToPosition starts a CenterSmoothScroller, whose calculateDtToFit returns the
 * distance between the item's center and the box's center and ignores snapPreference.
 */
package com.nordaza.fitnessworld.statistics;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.booking.BubbleItemLayoutManager;

public class CenterHorizontalLinearLayout extends BubbleItemLayoutManager {
    public CenterHorizontalLinearLayout(Context context, AttributeSet attributeSet, int i2, int i3) {
        super(context, attributeSet, i2, i3);
    }

    @Override public void smoothScrollToPosition(
            RecyclerView recyclerView, RecyclerView.State state, int position) {
        final CenterSmoothScroller linearSmoothScroller =
                new CenterSmoothScroller(recyclerView.getContext());
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    public static class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) { super(context); }

        @Override public int calculateDtToFit(
                int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Example: box 0..1000 has center 500, and view 100..300 has center 200, so dt is 300
            // and the view moves until its center sits at 500. Integer division truncates odd
            // widths, so the result can be off by up to one pixel.
            return (boxStart + ((boxEnd - boxStart) / 2)) - (viewStart + ((viewEnd - viewStart) / 2));
        }
    }
}
