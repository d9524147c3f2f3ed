/*
 * Draws a round selection marker: a white outline ring on every draw, plus a smaller white filled
 * dot while the view is selected. Every constructor ends in init, which builds both paints once.
 * onDraw derives the centre and radius from the measured size and caches them until onSizeChanged
 * clears the cached rectangle. setSelected forces a redraw so the dot appears or disappears.
 */
package com.nordaza.fitnessworld.views;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.nordaza.fitnessworld.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SelectIndicator extends View {
    public static final Companion Companion = new Companion(null);
    /**
     * Gap in pixels between the inner edge of the ring and the filled dot.
     */
    private static final float FILL_CIRCLE_MARGIN = 5.0f;
    private static final float STROKE_WIDTH = 7.0f;
    private Paint mBasePaint;
    private Paint mCenterPaint;
    private RectF mRect;
    private int centerX;
    private int centerY;
    private int radius;

    public SelectIndicator(Context context) {
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Defaults-mask constructor: bit 2 replaces set with null and bit 4 replaces i10 with 0, so
     * the mask 6 from the one-argument constructor defaults both.
     */
    public SelectIndicator(Context context, AttributeSet set, int i10, int i11, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i11 & 2) != 0 ? null : set, (i11 & 4) != 0 ? 0 : i10);
    }

    public SelectIndicator(Context context, AttributeSet set) {
        this(context, set, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public SelectIndicator(Context context, AttributeSet set, int i10) {
        super(context, set, i10);
        Intrinsics.checkNotNullParameter(context, "context");
        init();
    }

    /**
     * Both paints use flag 1, which is anti-aliasing, and the same white colour resource; the
     * centre paint fills, while the base paint strokes 7 pixels wide.
     */
    private final void init() {
        this.mCenterPaint = new Paint(1);
        Paint paint = null;
        Paint paint2 = this.mCenterPaint;
        if (paint2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCenterPaint");
            throw null;
        }
        paint2.setColor(ContextCompat.getColor(getContext(), R.color.text_white));
        Paint paint3 = this.mCenterPaint;
        if (paint3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCenterPaint");
            throw null;
        }
        paint3.setStyle(Paint.Style.FILL);
        this.mBasePaint = new Paint(1);
        Paint paint4 = this.mBasePaint;
        if (paint4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBasePaint");
            throw null;
        }
        paint4.setStyle(Paint.Style.STROKE);
        Paint paint5 = this.mBasePaint;
        if (paint5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBasePaint");
            throw null;
        }
        paint5.setStrokeWidth(STROKE_WIDTH);
        Paint paint6 = this.mBasePaint;
        if (paint6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBasePaint");
        } else {
            paint = paint6;
        }
        paint.setColor(ContextCompat.getColor(getContext(), R.color.text_white));
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Centre and radius are computed on the first draw after each size change, from the
        // measured size. onSizeChanged clears mRect so they are recomputed.
        if (this.mRect == null) {
            this.centerX = getMeasuredWidth() / 2;
            this.centerY = getMeasuredHeight() / 2;
            // The radius is the smaller half-dimension so the circle fits a non-square view; for a
            // 100 by 60 view the centre is (50, 30) and the radius is 30.
            this.radius = Math.min(this.centerX, this.centerY);
            // 3.5 is half of STROKE_WIDTH
            float f10 = 3.5f;
            float f11 = 2 * this.radius;
            this.mRect = new RectF(f10, f10, f11 - 3.5f, f11 - f10);
        }
        float f12 = this.centerX;
        float f13 = this.centerY;
        // A stroke is centred on its path, so a ring radius of radius minus half the stroke keeps
        // the outer edge at radius; with radius 30 the ring spans 23 to 30.
        float f14 = this.radius - 3.5f;
        Paint paint = this.mBasePaint;
        if (paint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBasePaint");
            throw null;
        }
        canvas.drawCircle(f12, f13, f14, paint);
        if (isSelected()) {
            float f15 = this.centerX;
            float f16 = this.centerY;
            // The fill radius is radius minus the full stroke minus the margin, leaving a 5 pixel
            // gap inside the ring; radius 30 gives 18.
            float f17 = (this.radius - STROKE_WIDTH) - 5.0f;
            Paint paint2 = this.mCenterPaint;
            if (paint2 != null) {
                canvas.drawCircle(f15, f16, f17, paint2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mCenterPaint");
                throw null;
            }
        }
    }

    @Override // android.view.View
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Dropping the cached rectangle makes the next onDraw recompute centre and radius for the
        // new size.
        this.mRect = null;
    }

    @Override // android.view.View
    public void setSelected(boolean z2) {
        super.setSelected(z2);
        // invalidate schedules onDraw, which reads isSelected to decide whether to draw the dot.
        invalidate();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
