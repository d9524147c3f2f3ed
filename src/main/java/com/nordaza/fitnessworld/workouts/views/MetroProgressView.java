/*
 * Keeps one progress fraction, clamped to 0..1 by setProgress, and repaints whenever the fraction
 * or the fill colour changes. onDraw paints two rectangles inside the padding: first the
 * full-width track in translucent grey, then the fill from the left edge to width × progress on
 * top of it.
 */
package com.nordaza.fitnessworld.workouts.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A flat progress bar: a light track with the completed part, 0 to 1, drawn over it in the
 * progress colour.
 */
public class MetroProgressView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public MetroProgressView(Context context) {
        this(context, null);
    }

    public MetroProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.argb(64, 128, 128, 128));
        progressPaint.setColor(Color.rgb(0, 150, 136));
    }

    /**
     * Values outside 0..1 are clamped.
     */
    public void setProgress(float progress) {
        // Clamping keeps the fill inside the track: 1.4 draws a full bar and -0.2 draws no fill.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float left = getPaddingLeft();
        canvas.drawRect(left, top, left + width, bottom, trackPaint);
        // With a 200 px wide view, 10 px padding on each side and progress 0.25, width is 180, so
        // the fill runs from x 10 to x 55.
        canvas.drawRect(left, top, left + width * progress, bottom, progressPaint);
    }
}
