// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served from JitPack only, not Maven Central):
// only the members the app calls; it holds chart data and draws it plainly.
package com.github.mikephil.charting.utils;

/** Maps values of one axis to pixels of the content area. */
public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float minX;
    private float rangeX = 1f;
    private float minY;
    private float rangeY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        minX = xChartMin;
        rangeX = deltaX == 0 ? 1f : deltaX;
        minY = yChartMin;
        rangeY = deltaY == 0 ? 1f : deltaY;
    }

    public float getPixelX(float x) {
        return mViewPortHandler.getContentRect().left + (x - minX) / rangeX * mViewPortHandler.getContentRect().width();
    }

    public float getPixelY(float y) {
        return mViewPortHandler.getContentRect().bottom - (y - minY) / rangeY * mViewPortHandler.getContentRect().height();
    }
}
