package chart;

import android.content.Context;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.LineChart;
import com.nordaza.fitnessworld.R;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Simple Chart renderer for a constant color chart
 */
public class SimpleChartRenderer extends BaseChartRenderer {
    public ViewGroup labelContainer;

    public SimpleChartRenderer(Context context, LineChart ref, ViewGroup labelContainer) {
        super(context, ref);
        this.labelContainer = labelContainer;
    }

    /**
     * Updates chart data.
     *
     * @param points List of data points to be used by the chart.
     */
    @Override
    public void loadData(List<DataPoint2> points) {
        // Generate chart data using the common code
        ChartData chartData = createChartData(points);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        // Read by createDataSet, so both are set before it is called. highlightEnabled stays true
        // for later loads.
        highlightEnabled = true;
        textColorRes = R.color.primary_dark_color;

        dataSets.add(createDataSet(
                chartData.entries,
                R.color.primary_color
        ));

        dataSets.addAll(createEntryHighlights(chartData.entries));

        this.chart.setData(new LineData(dataSets));

        // Render labels on the axis
        addLabels(chartData.labels, labelContainer);

        // After setData, because applyChartStyle reads the chart data.
        applyChartStyle(true);
    }

    /**
     * Returns the current colors for the chart
     */
    @Override
    public int[] getColors() {
        // Order as createEntryHighlights reads it: first highlight, last highlight, last point's
        // inner circle.
        int[] mainColors = new int[3];

        mainColors[0] = ContextCompat.getColor(context, R.color.primary_color);
        mainColors[1] = ContextCompat.getColor(context, R.color.primary_color);
        mainColors[2] = ContextCompat.getColor(context, R.color.deep_charade);

        return mainColors;
    }
}
