/*
 * A RecyclerView that passes touches landing above its first item to a header_container view found
 * in its parent, instead of handling them itself.
 */
package com.nordaza.fitnessworld.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Extends RecyclerView with the implementation of method onTouchEvent to forward
 * touches above the first menu item to the header container.
 */
public class MainMenuRecyclerView extends RecyclerView {

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        final Rect rect;
        boolean hasVerticalScrollbars = false;
        rect = new Rect();
        getGlobalVisibleRect(rect);

        rect.left = getPaddingLeft();

        // With no child present, nothing is forwarded.
        if (getChildAt(0) != null) {
            // Raises the top of the hit area to 30 above the first child's top. Touches outside
            // the resulting rectangle, checked in raw screen coordinates, go to the header.
            rect.top = rect.top + getChildAt(0).getTop() - 30;
            rect.toString();
            hasVerticalScrollbars = !rect.contains((int) event.getRawX(), (int) event.getRawY());
        }

        if (hasVerticalScrollbars) {
            View view = ((View) getParent()).findViewById(com.nordaza.fitnessworld.R.id.header_container);
            if (view != null) {
                view.dispatchTouchEvent(event);
            }
            // Returns false so the list does not consume the forwarded event.
            return false;
        } else {
            return super.onTouchEvent(event);
        }
    }

    public MainMenuRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
