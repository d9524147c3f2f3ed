/*
 * Horizontally scrolling legend strip holding one horizontal LinearLayout that callers fill
 * through getLegendItemContainer. The container is at least 40 dp tall. After each measure, its
 * minimum width is set to the view's width minus its horizontal padding, so a few centered items
 * fill the strip and wider content scrolls.
 */
package com.nordaza.fitnessworld.statistics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import app.util.DisplayUtilsKt;

public class LegendView extends HorizontalScrollView {
    public LinearLayout legendItemContainer;

    public LegendView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setClipToPadding(false);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);

        legendItemContainer = new LinearLayout(getContext());
        legendItemContainer.setOrientation(LinearLayout.HORIZONTAL);
        legendItemContainer.setGravity(Gravity.CENTER);
        legendItemContainer.setMinimumHeight(DisplayUtilsKt.dpToPx(40));
        legendItemContainer.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
               LayoutParams.MATCH_PARENT));
        // HorizontalScrollView accepts only one direct child, so legend items belong in this
        // container, not in the view itself.
        addView(legendItemContainer);
    }

    public ViewGroup getLegendItemContainer() {
        return legendItemContainer;
    }

    @Override
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // getWidth reports the last layout's width and can be 0 before the first layout. Example:
        // a width of 1080 px with 16 px padding on each side gives a minimum width of 1048.
        legendItemContainer.setMinimumWidth(
                getWidth() - getPaddingLeft() - getPaddingRight());
        legendItemContainer.invalidate();
    }
}
