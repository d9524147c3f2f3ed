package com.nordaza.fitnessworld.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.activity.callbacks.StyleableAttrs;

import com.nordaza.fitnessworld.R;

/**
 * Simple class for drawing a circle with a specific fillColor.
 */
public class CircleView extends View {
  /** Dimension constants */
  private static final int DEFAULT_VIEW_SIZE = 96;
  /**
   * Fraction of half the view size that is used as the radius.
   */
  private static float DEFAULT_FILL_RADIUS = 0.9f;
  /** Widget attributes */
  private int mFillColor;
  private int mFillColorResId;
  private float mFillRadius = DEFAULT_FILL_RADIUS;
  /** Rasterization data */
  private Paint mFillPaint;
  private RectF mInnerRectF;
  private int mViewSize;
  /**
   * Applies the fill color to the {@link Paint Paints} fill color. The color resource id or the color value is
   * used when only one of them is set; otherwise the default charcoal grey is applied.
   */
  private void applyFillColor() {
    // A color value of 0 counts as unset. Setting both values, or neither, falls back to charcoal
    // grey.
    if (mFillColor == 0 && mFillColorResId != 0) {
      mFillPaint.setColor(ContextCompat.getColor(getContext(), mFillColorResId));
    } else if (mFillColor != 0 && mFillColorResId == 0) {
      mFillPaint.setColor(mFillColor);
    } else {
      mFillPaint.setColor(ContextCompat.getColor(getContext(), R.color.charcoal_grey));
    }
    invalidate();
  }
  public CircleView(Context context) {
    super(context);
    init(context, null, 0);
  }
  public CircleView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs, 0);
  }
  public CircleView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs, defStyle);
  }
  /**
   * Initializes the widget based on supplied attributes.
   *
   * @param context  a valid context.
   * @param attrs    the attributes.
   * @param defStyle the default style.
   */
  private void init(Context context, AttributeSet attrs, int defStyle) {
    TypedArray attributes =
        context.obtainStyledAttributes(attrs, StyleableAttrs.circleView, defStyle, 0);
    mFillColor = attributes.getColor(1, 0);
    // The resource id is read as a resource reference from attribute 2.
    mFillColorResId = attributes.getResourceId(2, 0);
    mFillRadius = attributes.getFloat(0, DEFAULT_FILL_RADIUS);
    attributes.recycle();
    mFillPaint = new Paint();
    mFillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
    mFillPaint.setStyle(Paint.Style.FILL);
    applyFillColor();
    mInnerRectF = new RectF();
  }
  public int getFillColor() {
    return mFillColor;
  }
  public float getFillRadius() {
    return mFillRadius;
  }
  @Override
  public void onDraw(Canvas canvas) {
    // Centers a square of side mViewSize. Example: 120x96 gives side 96 and an offset of (12, 0).
    // The radius is then 48 * 0.9 + 0.5 = 43.7, using integer halving.
    mInnerRectF.set(0, 0, mViewSize, mViewSize);
    mInnerRectF.offset((getWidth() - mViewSize) / 2, (getHeight() - mViewSize) / 2);
    //Draw the circle.
    canvas.drawCircle(
        mInnerRectF.centerX(),
        mInnerRectF.centerY(),
        (mViewSize / 2) * mFillRadius + 0.5f, //Add the offset.
        mFillPaint);
  }
  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Without a size constraint the view falls back to 96 px per side. The circle fits the smaller
    // side.
    int w = resolveSize(DEFAULT_VIEW_SIZE, widthMeasureSpec);
    int h = resolveSize(DEFAULT_VIEW_SIZE, heightMeasureSpec);
    mViewSize = Math.min(w, h);
    // Replaces the dimensions measured by super.
    setMeasuredDimension(w, h);
  }
  /**
   * Resets the fillColor resource id and applies the color.
   *
   * @param fillColor the fillColor.
   */
  public void setFillColor(int fillColor) {
    // Clearing the resource id lets applyFillColor use the value. A value of 0 falls back to
    // charcoal grey.
    mFillColorResId = 0;
    mFillColor = fillColor;
    applyFillColor();
  }
  /**
   * Resets the fillColor and applies the resource from the resource id if valid. Otherwise nothing is applied.
   *
   * @param resourceId the fillColor resource id.
   */
  public void setFillColorResId(int resourceId) {
    // A zero id is ignored and the current color stays.
    if (resourceId == 0) {
      return;
    }
    mFillColor = 0;
    mFillColorResId = resourceId;
    applyFillColor();
  }
  /**
   * Not range-checked. Values above 1 draw past the square.
   */
  public void setFillRadius(float fillRadius) {
    this.mFillRadius = fillRadius;
    invalidate();
  }
}
