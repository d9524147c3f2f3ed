/*
 * A linear layout that clips its own drawing, children included, to a rounded rectangle. The
 * corner radius comes from an XML attribute or setCornerRadius, in dp, and is stored in pixels. A
 * path built from it is rebuilt on every size change, and draw clips to that path.
 */
package com.nordaza.fitnessworld.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.util.DisplayUtilsKt;

import app.activity.callbacks.StyleableAttrs;

public class RoundedLinearLayout extends LinearLayout {

    private float mCornerRadius;
    private Path mPath;

    /**
     * Skips init, so the radius stays 0 until setCornerRadius is called.
     */
    public RoundedLinearLayout(Context context) {
        super(context);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                StyleableAttrs.RoundedLinearLayout,
                0, 0);

        try {
            // Read as a float in dp and then truncated by the int cast below, so 8.7 becomes 8 dp
            // before conversion to pixels.
            mCornerRadius = a.getFloat(0, 0.0f);
        } finally {
            a.recycle();
        }

        setCornerRadius((int) mCornerRadius);
    }

    @Override
    public void draw(Canvas canvas) {
        // save and restore keep the clip from affecting whatever draws after this view.
        canvas.save();
        canvas.clipPath(mPath);
        super.draw(canvas);
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        RectF rectF = new RectF(0, 0, w, h);
        mPath = new Path();
        // Uses the radius current at resize. A later setCornerRadius rebuilds the path at the
        // current size.
        mPath.addRoundRect(rectF, mCornerRadius, mCornerRadius, Path.Direction.CW);
        mPath.close();
    }

    /**
     * Takes dp and stores pixels; before the first size change mPath is null, so only the radius
     * is kept and onSizeChanged builds the path with it.
     */
    public void setCornerRadius(int radius) {
        mCornerRadius = DisplayUtilsKt.dpToPxFloat(radius);
        if (mPath != null) {
            mPath.reset();
            mPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), mCornerRadius, mCornerRadius, Path.Direction.CW);
            mPath.close();
        }
        // Triggers a redraw so draw clips with the updated path.
        invalidate();
    }
}
