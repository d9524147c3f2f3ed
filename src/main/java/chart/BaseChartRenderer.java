package chart;

import android.content.Context;
import android.graphics.Matrix;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.nordaza.fitnessworld.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import k3.j_2;
import k3.k_2;
import k3.l_2;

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

        ArrayList<j_2> chartEntries = new ArrayList<>();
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
            chartEntries.add(new j_2(i, value));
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
            label.setTextColor(e0.a_2.d_2.a(context, R.color.storm_grey));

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
            chart.getAxisLeft().a = false;
            chart.getAxisRight().a = false;

            // Don't draw the background
            chart.setDrawGridBackground(false);

            // Disable x axis labels
            chart.getXAxis().a = false;

            // Disable chart description
            j3.c_2 desc = chart.getDescription();
            desc.g = "";
            chart.setDescription(desc);

            chart.getLegend().a = false;

            // Requires chart data already set as k_2, so callers must call setData before this.
            // Null data throws NullPointerException.
            final k_2 lineData = (k_2)
                    chart.getData();
            for (o3.d_2 dataSet : lineData.i) {
                dataSet.d(false);
            }

            chart.setDrawBorders(false);
            chart.setScaleEnabled(false);

            // Reset the viewport matrix to no zoom and no translation
            Matrix touch;
            LineChart lineChart;
            touch = ((lineChart = chart)).A0;
            (lineChart = chart).I.g = 1.0F;
            lineChart.I.e = 1.0F;
            touch.set(lineChart.I.a);

            for (int indx = 0; indx < 9; ++indx) {
                lineChart.I.n[indx] = 0.0F;
            }

            // In Android's Matrix value order, indices 0 and 4 are the X/Y scale and 2 and 5 the
            // X/Y translation.
            touch.getValues(lineChart.I.n);
            lineChart.I.n[2] = 0.0F;
            lineChart.I.n[5] = 0.0F;
            lineChart.I.n[0] = 1.0F;
            lineChart.I.n[4] = 1.0F;
            touch.setValues(lineChart.I.n);
            chart.I.o(touch, chart, false);
            chart.f();
            chart.postInvalidate();
        }
    }

    /**
     * Generates dataset for highlights for the first and the last points to highlight
     * them using external points highlight.
     */
    public ArrayList<o3.e_2> createEntryHighlights(List<j_2> entries) {
        // entries must be non-empty, or get(0) throws. With one entry, both highlights mark the
        // same point. getColors must return three colors.
        int[] colors = getColors();
        j_2 lastEntry = (j_2) l.d_2.a(entries, 1);

        j_2 firstEntry = entries.get(0);

        ArrayList<j_2> firstEntryList = new ArrayList<>();
        l_2 firstHighlight = new l_2(firstEntryList, "First Entry");

        firstHighlight.K = false;
        firstHighlight.M0(4f);
        firstHighlight.L0(colors[0]);
        firstEntryList.add(firstEntry);

        ArrayList<j_2> lastEntryList = new ArrayList<>();
        l_2 lastHighlight = new l_2(lastEntryList, "Last Entry");

        lastHighlight.K = true;
        lastHighlight.M0(8f);
        lastHighlight.G = t3.g_2.d(4f);
        lastHighlight.L0(colors[1]);
        lastHighlight.E = colors[2];
        lastEntryList.add(lastEntry);

        firstHighlight.j = false;
        lastHighlight.j = false;

        ArrayList<o3.e_2> entryHighlights = new ArrayList<>();

        java.util.Collections.addAll(entryHighlights, firstHighlight, lastHighlight);

        return entryHighlights;
    }

    /**
     * Creates a basic data set with fixed styling
     *
     * @return Created DataSet
     */
    public l_2 createDataSet(List<j_2> bars, int lineColor) {
        l_2 mainDataSet = new l_2(bars, "Main Data Set");

        // highlightEnabled and textColorRes must be set before this call. textColorRes is then
        // resolved as a color resource.
        if (highlightEnabled) {
            mainDataSet.B = true;
            mainDataSet.x = e0.a_2.d_2.a(context, textColorRes);
            mainDataSet.y = null;
        }

        mainDataSet.J = false;
        mainDataSet.j = false;
        mainDataSet.K0(3.5f);
        mainDataSet.C = l_2.a_2.HORIZONTAL_BEZIER;
        mainDataSet.H = 0.1f;
        mainDataSet.F0(e0.a_2.d_2.a(context, lineColor));

        return mainDataSet;
    }
}
