package chart;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.nordaza.fitnessworld.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;


public abstract class BaseChartRenderer {
    public final Context context;
    public final LineChart chart;
    /**
     * Date format for chart labels.
     */
    public SimpleDateFormat dateFormat;

    public int textColorRes;

    /**
     * Enables the filled area under the main data set
     */
    public boolean highlightEnabled = false;

    /**
     * Interactive chart
     */
    public boolean interactive;


    public BaseChartRenderer(Context context, LineChart chart) {
        if (context == null || chart == null) {
            throw new IllegalArgumentException("Constructor parameters cannot be null");
        }

        this.context = context;
        this.chart = chart;
        // Day and month are split over two lines, for example "05.\nMar" (month text depends on
        // the locale). Trimming in addLabels removes only outer whitespace, so the line break
        // stays.
        this.dateFormat = new SimpleDateFormat("dd.\nMMM", Locale.getDefault());
    }

    public abstract void loadData(List<DataPoint2> list);

    /**
     * Returns the colors of the first and last point highlights and of the last point's inner circle
     */
    public abstract int[] getColors();


    /**
     * Generates and returns {@link ChartData} with points to be displayed on the main chart
     *
     * @param points Original parsed list of data
     * @return Chart data to be used by the chart
     */
    public ChartData createChartData(List<DataPoint2> points) {
        // Sorts the caller's list in place. An unmodifiable list makes this throw
        // UnsupportedOperationException.
        Collections.sort((points), CategoryOrder.dateComparator);

        // Don't display more than 8 points
        if (points.size() > 8) {
            // Keeps the last eight after sorting, as a view backed by the sorted list. With 10
            // points, indices 2 to 9 remain and become x 0 to 7.
            points = points.subList(points.size() - 8, points.size());
        }

        ArrayList<Entry> chartEntries = new ArrayList<>();
        ArrayList<String> chartLabels = new ArrayList<>();

        // An empty list returns maxValue -1 and minValue Float.MAX_VALUE.
        float maxValue = -1;
        float minValue = Float.MAX_VALUE;

        DataPoint2 dataPoint;
        float value;
        for (int i = 0; i < points.size(); i++) {
            dataPoint = points.get(i);

            value = Float.valueOf(String.valueOf(dataPoint.value));

            maxValue = Math.max(maxValue, value);
            minValue = Math.min(minValue, value);

            // x is the position in the trimmed list, not the date, so points are evenly spaced
            // whatever the gaps between dates.
            chartEntries.add(new Entry(i, value));
            chartLabels.add(dateFormat.format(dataPoint.date));
        }

        return new ChartData(chartEntries, chartLabels, maxValue, minValue);
    }

    public void addLabels(List<String> labels, ViewGroup labelContainer) {
        if (labelContainer.getChildCount() > 0) {
            labelContainer.removeAllViews();
        }

        TextView label;
        LinearLayout.LayoutParams params;

        for (int i = 0; i < labels.size(); i++) {
            String value = labels.get(i);

            label = new TextView(context);

            label.setText(value.trim());

            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            label.setTextColor(ContextCompat.getColor(context, R.color.storm_grey));

            // Every label except the last gets weight 1. In a horizontal LinearLayout they share
            // the spare width and the last label sits at the end.
            params = (i == labels.size() - 1)
                    ? new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
                    : new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f
            );
            label.setLayoutParams(params);

            labelContainer.addView(label);
        }
    }

    /**
     * Applies the static chart style: hides axes, legend, description and values and resets the zoom.
     */
    public void applyChartStyle(boolean isInteractive) {
        // When false, nothing else is changed, so styling from an earlier call remains.
        interactive = isInteractive;

        if (isInteractive) {
            // Don't display any labels on the axis
            chart.getAxisLeft().setEnabled(false);
            chart.getAxisRight().setEnabled(false);

            // Don't draw the background
            chart.setDrawGridBackground(false);

            // Disable x axis labels
            chart.getXAxis().setEnabled(false);

            // Disable chart description
            Description desc = chart.getDescription();
            desc.setText("");
            chart.setDescription(desc);

            chart.getLegend().setEnabled(false);

            // Requires chart data already set as k_2, so callers must call setData before this.
            // Null data throws NullPointerException.
            final LineData lineData = (LineData)
                    chart.getData();
            for (ILineDataSet dataSet : lineData.getDataSets()) {
                dataSet.setDrawValues(false);
            }

            chart.setDrawBorders(false);
            chart.setScaleEnabled(false);

            // Reset the viewport matrix to no zoom and no translation
            chart.fitScreen();
        }
    }

    /**
     * Generates dataset for highlights for the first and the last points to highlight
     * them using external points highlight.
     */
    public ArrayList<ILineDataSet> createEntryHighlights(List<Entry> entries) {
        // entries must be non-empty, or get(0) throws. With one entry, both highlights mark the
        // same point. getColors must return three colors.
        int[] colors = getColors();
        Entry lastEntry = entries.get(entries.size() - 1);

        Entry firstEntry = entries.get(0);

        ArrayList<Entry> firstEntryList = new ArrayList<>();
        LineDataSet firstHighlight = new LineDataSet(firstEntryList, "First Entry");

        firstHighlight.setDrawCircleHole(false);
        firstHighlight.setCircleRadius(4f);
        firstHighlight.setCircleColor(colors[0]);
        firstEntryList.add(firstEntry);

        ArrayList<Entry> lastEntryList = new ArrayList<>();
        LineDataSet lastHighlight = new LineDataSet(lastEntryList, "Last Entry");

        lastHighlight.setDrawCircleHole(true);
        lastHighlight.setCircleRadius(8f);
        lastHighlight.setCircleHoleRadius(Utils.convertDpToPixel(4f));
        lastHighlight.setCircleColor(colors[1]);
        lastHighlight.setCircleHoleColor(colors[2]);
        lastEntryList.add(lastEntry);

        firstHighlight.setDrawValues(false);
        lastHighlight.setDrawValues(false);

        ArrayList<ILineDataSet> entryHighlights = new ArrayList<>();

        java.util.Collections.addAll(entryHighlights, firstHighlight, lastHighlight);

        return entryHighlights;
    }

    /**
     * Creates a basic data set with fixed styling
     *
     * @return Created DataSet
     */
    public LineDataSet createDataSet(List<Entry> bars, int lineColor) {
        LineDataSet mainDataSet = new LineDataSet(bars, "Main Data Set");

        // highlightEnabled and textColorRes must be set before this call. textColorRes is then
        // resolved as a color resource.
        if (highlightEnabled) {
            mainDataSet.setDrawFilled(true);
            mainDataSet.setFillColor(ContextCompat.getColor(context, textColorRes));
            mainDataSet.setFillDrawable(null);
        }

        mainDataSet.setDrawCircles(false);
        mainDataSet.setDrawValues(false);
        mainDataSet.setLineWidth(3.5f);
        mainDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        mainDataSet.setCubicIntensity(0.1f);
        mainDataSet.setColor(ContextCompat.getColor(context, lineColor));

        return mainDataSet;
    }
}
