/*
 * A ScrollView that takes over a touch sequence from its children only when the movement is more
 * vertical than horizontal, leaving mostly horizontal drags to them. Fading edges are turned off.
 */
package com.nordaza.fitnessworld.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class VerticalScrollView  extends ScrollView {
    public GestureDetector gestureDetector;

    public class VerticalScrollListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
            return Math.abs(distanceY) > Math.abs(distanceX);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // ScrollView's own check runs first. The gesture detector is only consulted, and only fed
        // the event, when ScrollView already wants to intercept.
        return super.onInterceptTouchEvent(event) && gestureDetector.onTouchEvent(event);
    }

    public VerticalScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        gestureDetector = new GestureDetector(context, new VerticalScrollListener());
        setFadingEdgeLength(0);
    }
}
