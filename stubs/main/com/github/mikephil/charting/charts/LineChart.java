// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served from JitPack only, not Maven Central):
// only the members the app calls; it holds chart data and draws it plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** Draws each data set as straight segments between its points, with its fill and circles. */
public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LineData getLineData() { return mData; }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() == 0) continue;
            LineDataSet dataSet = (LineDataSet) set;
            // Every set is drawn as straight segments whatever its mode, and the cubic intensity
            // is never read, whereas MPAndroidChart draws stepped and bezier lines for those
            // modes.
            Path line = new Path();
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                Entry e = dataSet.getEntryForIndex(i);
                float x = mTransformer.getPixelX(e.getX());
                float y = mTransformer.getPixelY(e.getY());
                if (i == 0) line.moveTo(x, y); else line.lineTo(x, y);
            }
            if (dataSet.isDrawFilledEnabled()) {
                float fillY = dataSet.getFillFormatter() == null ? mAxisLeft.getAxisMinimum() : dataSet.getFillFormatter().getFillLinePosition(dataSet, this);
                Path fill = new Path(line);
                fill.lineTo(mTransformer.getPixelX(dataSet.getEntryForIndex(dataSet.getEntryCount() - 1).getX()), mTransformer.getPixelY(fillY));
                fill.lineTo(mTransformer.getPixelX(dataSet.getEntryForIndex(0).getX()), mTransformer.getPixelY(fillY));
                fill.close();
                int save = canvas.save();
                canvas.clipPath(fill);
                if (dataSet.getFillDrawable() != null) {
                    Rect bounds = new Rect();
                    getViewPortHandler().getContentRect().roundOut(bounds);
                    dataSet.getFillDrawable().setBounds(bounds);
                    dataSet.getFillDrawable().draw(canvas);
                } else {
                    canvas.drawColor((dataSet.getFillAlpha() << 24) | (dataSet.getFillColor() & 0xFFFFFF));
                }
                canvas.restoreToCount(save);
            }
            // No value labels are drawn here, even for a set whose value drawing is enabled,
            // unlike the library.
            if (dataSet.getLineWidth() > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dataSet.getLineWidth());
                paint.setColor(dataSet.getColor());
                canvas.drawPath(line, paint);
            }
            if (dataSet.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < dataSet.getEntryCount(); i++) {
                    Entry e = dataSet.getEntryForIndex(i);
                    float x = mTransformer.getPixelX(e.getX());
                    float y = mTransformer.getPixelY(e.getY());
                    paint.setColor(dataSet.getCircleColor());
                    canvas.drawCircle(x, y, dataSet.getCircleRadius(), paint);
                    if (dataSet.isDrawCircleHoleEnabled()) {
                        paint.setColor(dataSet.getCircleHoleColor());
                        canvas.drawCircle(x, y, dataSet.getCircleHoleRadius(), paint);
                    }
                }
            }
        }
    }
}
