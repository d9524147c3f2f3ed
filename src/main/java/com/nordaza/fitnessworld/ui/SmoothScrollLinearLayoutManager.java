/*
 * A LinearLayoutManager whose smooth scrolls stop with the target item aligned to the start of the
 * list. Each smoothScrollToPosition builds an inner LinearSmoothScroller, which takes its
 * direction from the enclosing manager and overrides only the vertical snap preference.
 */
package com.nordaza.fitnessworld.ui;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLinearLayoutManager extends LinearLayoutManager {

    public SmoothScrollLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {

        // A new scroller is made for each request, because a smooth scroller is started for a
        // single target.
        RecyclerView.SmoothScroller smoothScroller = new WabbitSmoothScroller(recyclerView.getContext());

        smoothScroller.setTargetPosition(position);

        // Starting a new smooth scroll stops one that is already running, so the latest request
        // wins.
        startSmoothScroll(smoothScroller);
    }

    public class WabbitSmoothScroller extends LinearSmoothScroller {

        public WabbitSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // The enclosing manager compares the target with the first attached child's position.
            // The sign of the vector says whether to scroll toward earlier or later items.
            return SmoothScrollLinearLayoutManager.this.computeScrollVectorForPosition(
                    targetPosition);
        }

        // Snaps the target item to the start
        @Override
        public int getVerticalSnapPreference() {
            return LinearSmoothScroller.SNAP_TO_START;
        }
    }
}
