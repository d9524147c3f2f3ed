/*
 * A ViewPager whose touch swiping is off by default and can be switched on. While off it neither
 * intercepts nor handles touch events, so touches reach its children and pages are not dragged by
 * the user.
 */
package com.nordaza.fitnessworld.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoSwipeViewPager extends ViewPager {

    private boolean mSwipingEnabled = false;


    public NoSwipeViewPager(Context context)
    {
        super(context);
    }


    public NoSwipeViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }


    public boolean isSwipingEnabled()
    {
        return mSwipingEnabled;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event)
    {
        // When disabled, the short-circuit skips super entirely, so the pager never starts
        // tracking a drag.
        return mSwipingEnabled && super.onInterceptTouchEvent( event );
    }


    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Returning false while disabled reports the event as not consumed.
        return mSwipingEnabled && super.onTouchEvent( event );
    }


    public void setSwipingEnabled(boolean isSwipingEnabled )
    {
        mSwipingEnabled = isSwipingEnabled;
    }
}
