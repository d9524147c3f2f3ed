/*
 * A LinearLayoutManager that only turns off predictive item animations; its constructors pass
 * straight through to the parent.
 */
package com.nordaza.fitnessworld.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class LinearLayoutManagerWrapper extends LinearLayoutManager
{

    public LinearLayoutManagerWrapper(Context context)
    {
        super(context);
    }


    public LinearLayoutManagerWrapper(Context context, int orientation, boolean reverseLayout)
    {
        super(context, orientation, reverseLayout);
    }


    public LinearLayoutManagerWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * Returning false makes RecyclerView skip the predictive pre-layout pass, so item changes
     * animate without it.
     */
    @Override
    public boolean supportsPredictiveItemAnimations()
    {
        return false;
    }
}
