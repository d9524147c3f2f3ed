// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served from JitPack only, not Maven Central):
// only the members the app calls; it holds chart data and draws it plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.jobs.MoveViewJob;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Transformer;

/** A chart with x and y axes, showing a window of the x range that can be moved. */
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mTransformer = new Transformer(mViewPortHandler);
    protected DataRenderer mRenderer;
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawGridBackground = true;
    private boolean drawBorders;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoom = true;
    private boolean highlightPerDrag = true;
    private float visibleRangeMinimum;
    private float visibleRangeMaximum = Float.MAX_VALUE;
    private float lowestVisibleX = Float.NaN;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public YAxis getAxis(YAxis.AxisDependency axis) { return axis == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft; }
    public void setRenderer(DataRenderer renderer) { mRenderer = renderer; }
    public DataRenderer getRenderer() { return mRenderer; }
    /**
     * The grid, border and gesture flags set here are only stored; this stub neither draws grid or
     * borders nor handles touch, unlike MPAndroidChart, which uses them for drawing and for zoom,
     * double-tap and drag highlighting.
     */
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }
    public void setDrawBorders(boolean enabled) { drawBorders = enabled; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoom = enabled; }
    public void setHighlightPerDragEnabled(boolean enabled) { highlightPerDrag = enabled; }
    public void setVisibleXRangeMinimum(float minXRange) { visibleRangeMinimum = minXRange; }
    public void setVisibleXRangeMaximum(float maxXRange) { visibleRangeMaximum = maxXRange; }
    /**
     * Gives the same transformer for either axis, where MPAndroidChart keeps one per y axis.
     */
    public Transformer getTransformer(YAxis.AxisDependency which) { return mTransformer; }

    /** Runs the job once the chart has its size. */
    public void addViewportJob(Runnable job) {
        if (getWidth() > 0) {
            job.run();
        } else {
            post(job);
        }
    }

    public void moveViewToX(float xValue) {
        addViewportJob(MoveViewJob.getInstance(mViewPortHandler, xValue, 0f, mTransformer, this));
    }

    /** Shows the window from the start of the x range again. */
    public void fitScreen() {
        lowestVisibleX = Float.NaN;
        postInvalidate();
    }

    /** Moves the visible window so that it starts at x (within the axis range). */
    public void setLowestVisibleX(float x) {
        lowestVisibleX = x;
        invalidate();
    }

    protected float getXChartMin() {
        return mData == null ? 0f : mData.getXMin();
    }

    protected float getXChartMax() {
        return mData == null ? 0f : mData.getXMax();
    }

    private float visibleRange() {
        float range = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
        return Math.max(visibleRangeMinimum, Math.min(range, visibleRangeMaximum));
    }

    public float getLowestVisibleX() {
        calcMinMax();
        float min = mXAxis.getAxisMinimum();
        float max = Math.max(min, mXAxis.getAxisMaximum() - visibleRange());
        float low = Float.isNaN(lowestVisibleX) ? min : lowestVisibleX;
        return Math.max(min, Math.min(low, max));
    }

    public float getHighestVisibleX() {
        return getLowestVisibleX() + visibleRange();
    }

    protected void calcMinMax() {
        if (mData == null) return;
        mXAxis.calculate(getXChartMin(), getXChartMax());
        float yMin = Math.min(0f, mData.getYMin());
        float yMax = mData.getYMax();
        float range = Math.abs(yMax - yMin);
        // Only the left axis is calculated here; MPAndroidChart also calculates the right axis.
        mAxisLeft.calculate(mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : yMin - range * mAxisLeft.getSpaceBottom() / 100f,
                mAxisLeft.isAxisMaxCustom() ? mAxisLeft.getAxisMaximum() : yMax + range * mAxisLeft.getSpaceTop() / 100f);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        calcMinMax();
        float low = getLowestVisibleX();
        mTransformer.prepareMatrixValuePx(low, visibleRange(), mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMinimum());
        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
        } else {
            drawData(canvas);
        }
        canvas.restoreToCount(save);
        // Only x-axis labels are drawn, one at each whole x value in the window; MPAndroidChart
        // also draws y-axis labels, grid lines, the legend and the description.
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            labelPaint.setColor(mXAxis.getTextColor());
            labelPaint.setTextSize(mXAxis.getTextSize() * getResources().getDisplayMetrics().density);
            labelPaint.setTypeface(mXAxis.getTypeface());
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? getHeight() - mXAxis.getYOffset() : mViewPortHandler.getContentRect().top - mXAxis.getYOffset();
            for (int x = (int) Math.ceil(low); x <= getHighestVisibleX(); x++) {
                canvas.drawText(mXAxis.getFormattedLabel(x), mTransformer.getPixelX(x), y, labelPaint);
            }
        }
    }

    /** Draws the data when no renderer is set. */
    protected abstract void drawData(Canvas canvas);
}
