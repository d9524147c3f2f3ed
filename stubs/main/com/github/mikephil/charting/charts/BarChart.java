// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served from JitPack only, not Maven Central):
// only the members the app calls; it holds chart data and draws it plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;

public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {
    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public BarData getBarData() { return mData; }

    @Override
    protected float getXChartMin() { return super.getXChartMin() - mData.getBarWidth() / 2f; }

    @Override
    protected float getXChartMax() { return super.getXChartMax() + mData.getBarWidth() / 2f; }

    @Override
    protected void drawData(Canvas canvas) {
        new BarChartRenderer(this, mAnimator, mViewPortHandler).drawData(canvas);
    }
}
