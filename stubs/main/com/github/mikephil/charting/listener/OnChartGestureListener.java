// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served from JitPack only, not Maven Central):
// only the members the app calls; it holds chart data and draws it plainly.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;

/** Gestures on a chart; each has no effect unless overridden. */
public interface OnChartGestureListener {
    default void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) { }
    default void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) { }
    default void onChartLongPressed(MotionEvent me) { }
    default void onChartDoubleTapped(MotionEvent me) { }
    default void onChartSingleTapped(MotionEvent me) { }
    default void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) { }
    default void onChartScale(MotionEvent me, float scaleX, float scaleY) { }
    default void onChartTranslate(MotionEvent me, float dX, float dY) { }
}
