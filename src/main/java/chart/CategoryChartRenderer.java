/*
 * Draws up to eight dated values as a line over a band coloured by value categories, with a legend
 * of category names beside it. loadData has the base class sort and trim the points, then picks
 * the categories that span the data's minimum and maximum and passes them with the data to a
 * LegendRenderer. It computes the top and bottom Y limits and the gradient stops on that renderer
 * and builds two filled limit lines that paint the band. The data line and the first and last
 * point highlights are added after them, and labels, style and axis spacing are applied once the
 * chart holds its data.
 */
package chart;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.PaintDrawable;
import android.os.Build;
import android.view.ViewGroup;

import android.util.Range;

import androidx.core.content.ContextCompat;

import category.CategoryWindow;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.nordaza.domain.api.model.Category;
import com.nordaza.fitnessworld.R;

import java.util.ArrayList;
import java.util.List;


/**
 * The renderer that draws the data over a background of colored category ranges.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class CategoryChartRenderer extends BaseChartRenderer {
    /**
     * Data we use to render the categories.
     */
    public final ArrayList<Category> categories;

    /**
     * Container that displays legend for the chart with categories.
     */
    public final ViewGroup legendContainer;

    /**
     * Container for date labels
     */
    public final ViewGroup labelContainer;

    public CategoryChartRenderer(
            Context context,
            LineChart chartRef,
            List<Category> categoryList,
            ViewGroup legendContainer,
            ViewGroup labelContainer
    ) {
        super(context, chartRef);
        // The list is copied, so later changes to the caller's list do not change which categories
        // this renderer reads; the subList taken later is a view of this copy.
        this.categories = new ArrayList<>(categoryList);
        this.legendContainer = legendContainer;
        this.labelContainer = labelContainer;
    }

    /**
     * Needs at least one point, because createEntryHighlights reads the first and last entries.
     */
    @Override
    public void loadData(List<DataPoint2> points) {
        // Store the source data and calculate chart parameters
        ChartData chartData = createChartData(points);

        float maxValue = chartData.maxValue;
        float minValue = chartData.minValue;

        // Find the range of categories covering the data
        int lastIndex = this.categories.size() - 1;
        int firstIndex = 0;
        boolean minInLastCategory = false;
        // Categories are checked in list order with inclusive ranges. The last one containing the
        // maximum sets firstIndex. The last one containing the minimum sets lastIndex to one past
        // the next category, capped at the list size. With four categories, the maximum in index 1
        // and the minimum in index 2, firstIndex is 1 and lastIndex is 4, so indices 1 to 3 become
        // visible.
        for (int index = 0; index < this.categories.size(); index++) {
            Category category = this.categories.get(index);
            Double startValue = category.getStartValue();
            Double endValue = category.getEndValue();
            Range<Double> categoryRange = new Range<>(startValue, endValue);
            if (categoryRange.contains((double) maxValue)) {
                firstIndex = Math.max(0, index);
            }
            double min = minValue;
            if (categoryRange.contains(min)) {
                if (index == this.categories.size() - 1 && categoryRange.contains(min)) {
                    minInLastCategory = true;
                }
                lastIndex = Math.min(this.categories.size(), index + 2);
            }
        }

        // Create a limited set of categories
        List visibleCategories = this.categories;
        // If the indices are out of order or out of bounds, the catch leaves visibleCategories as
        // the full list.
        try {
            visibleCategories = this.categories.subList(firstIndex, Math.max(lastIndex, 0));
        } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
            String message = new StringBuilder().append("Categories size:  ").append(this.categories.size()).append("\n")
                    .append("Min/Max: ").append(minValue).append("/").append(maxValue).append("\n").toString();
            new Throwable(message).initCause(e);
        }

        CategoryWindow window = new CategoryWindow(this.categories, visibleCategories, minInLastCategory);

        // The legend renderer takes max, min and point count from chartData and the category lists
        // and anchor flag from the window; the steps below fill in its limits, range, ratios and
        // gradient arrays in place.
        LegendRenderer legendRenderer = new LegendRenderer(context, chartData, window, legendContainer);

        // The final data set to display on the chart canvas
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        // Calculate the top limit and the covered range
        List<Category> allCategories = legendRenderer.categories;
        // When the maximum reaches the first visible category's start, the top limit is 5% above
        // the maximum (100 gives 105), and range runs from there down to the last category's end.
        if (legendRenderer.maxValue >= legendRenderer.visibleCategories.get(0).getStartValue()) {
            float max = legendRenderer.maxValue;
            legendRenderer.range = (float) ((legendRenderer.topLimit = 0.05F * max + max)
                    - allCategories.get(allCategories.size() - 1).getEndValue());
        } else {
            // Otherwise the top is the first category's end, unless the maximum lies within one
            // unit of that end, where it is again 5% above the maximum; range then spans the first
            // and last categories' ends.
            Category firstCategory = legendRenderer.categories.get(0);
            Double lowerBound = firstCategory.getEndValue() - 1.0;
            Double upperBound = firstCategory.getEndValue() + 1.0;
            if (new Range<>(lowerBound, upperBound).contains((double) legendRenderer.maxValue)) {
                float max = legendRenderer.maxValue;
                legendRenderer.topLimit = 0.05F * max + max;
            } else {
                legendRenderer.topLimit = Float.valueOf(String.valueOf(legendRenderer.categories.get(0).getEndValue()));
            }
            legendRenderer.range = (float) (legendRenderer.categories.get(0).getEndValue()
                    - legendRenderer.categories.get(legendRenderer.categories.size() - 1).getEndValue());
        }

        // Calculate the bottom limit
        float bottomOffset = legendRenderer.range * 0.17F;
        // With anchorToStart the bottom is the last category's start, or zero when the minimum
        // lies below that start. Otherwise it sits 17% of range below the last category's end:
        // range 50 and end 20 give 20 - 8.5 = 11.5.
        legendRenderer.bottomLimit = legendRenderer.anchorToStart
                ? legendRenderer.minValue < allCategories.get(allCategories.size() - 1).getStartValue().doubleValue() ? 0.0F
                : Float.valueOf(String.valueOf(allCategories.get(allCategories.size() - 1).getStartValue())).floatValue()
                : (float) (allCategories.get(allCategories.size() - 1).getEndValue().doubleValue() - bottomOffset);

        // Build the gradient positions and colors of the categories
        ArrayList<Float> positions = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        float positionSum = 0.0F;
        // Each ratio is a category's share of the span between the limits, with the first category
        // measured from the top limit instead of its end; top 105, bottom 11.5 and start 60 give
        // 45 / 93.5 ≈ 0.48. The first category adds one stop at its ratio and the last adds one
        // stop 0.07 past the running sum. Each middle category adds two stops of its colour, from
        // 0.07 past the previous sum to the new sum, so positions and colors stay equal in length.
        for (int index = 0; index < legendRenderer.categories.size(); index++) {
            Category category = legendRenderer.categories.get(index);
            float ratio = (float) ((index == 0 ? legendRenderer.topLimit : category.getEndValue().doubleValue())
                    - category.getStartValue())
                    / (legendRenderer.topLimit - legendRenderer.bottomLimit);
            float shiftedPosition = 0.07F + positionSum;
            positionSum += ratio;
            // LegendRenderer's addCategoryLabels reads these per-category ratios to space the
            // legend labels.
            legendRenderer.segmentRatios.add(Float.valueOf(ratio));
            Float position;
            if (index == 0) {
                position = ratio;
            } else if (legendRenderer.categories.size() - 1 == index) {
                position = shiftedPosition;
            } else {
                positions.add(Float.valueOf(shiftedPosition));
                colors.add(Integer.valueOf(category.getIntColor()));
                position = positionSum;
            }
            positions.add(position);
            colors.add(Integer.valueOf(category.getIntColor()));
        }
        legendRenderer.gradientPositions = new float[positions.size()];
        legendRenderer.gradientColors = new int[colors.size()];
        for (int index = 0; index < positions.size(); index++) {
            legendRenderer.gradientPositions[index] = positions.get(index);
            legendRenderer.gradientColors[index] = colors.get(index);
        }

        // Generate top and bottom limit lines data sets
        float topValue = legendRenderer.topLimit;
        // Both limit lines span the data's x range, from 0 to pointCount - 1.
        Entry topStart = new Entry(0.0F, topValue);
        int pointCount = legendRenderer.pointCount;
        Entry topEnd = new Entry(pointCount - 1, topValue);
        float bottomValue = legendRenderer.bottomLimit;
        Entry bottomStart = new Entry(0.0F, bottomValue);
        Entry bottomEnd = new Entry(pointCount - 1, bottomValue);
        ArrayList<Entry> topEntries = new ArrayList<>();
        topEntries.add(topStart);
        topEntries.add(topEnd);
        ArrayList<Entry> bottomEntries = new ArrayList<>();
        bottomEntries.add(bottomStart);
        bottomEntries.add(bottomEnd);
        // These lines are added to dataSets before the data line and highlights.
        LineDataSet top = new LineDataSet(topEntries, "Top chart limit");
        LineDataSet bottom = new LineDataSet(bottomEntries, "Bottom chart limit");

        PaintDrawable background;
        // A single category yields exactly one stop, so a solid rectangle replaces the gradient;
        // either branch leads to the legend labels being rendered into the container.
        if (legendRenderer.gradientPositions.length == 1 && legendRenderer.gradientColors.length == 1) {
            background = legendRenderer.createBackground(true, legendRenderer.container);
        } else {
            background = legendRenderer.createBackground(false, legendRenderer.container);
        }
        // Each line fills toward the other limit through a ConstantFormatter, the top down to the
        // bottom and the bottom up to the top, so together they paint the category background
        // across the band.
        legendRenderer.styleLimitLine(top, background, legendRenderer.bottomLimit);
        legendRenderer.styleLimitLine(bottom, background, legendRenderer.topLimit);

        // Schedule the limit lines for adding to the chart
        dataSets.add(top);
        dataSets.add(bottom);

        // Schedule the dataSet for adding to the chart
        dataSets.add(createDataSet(chartData.entries, R.color.white_pure_white));

        // Generate and add the point highlights
        dataSets.addAll(createEntryHighlights(chartData.entries));

        // Add every data set to the chart
        this.chart.setData(new LineData(dataSets));

        // Render labels on the axis
        addLabels(chartData.labels, labelContainer);

        // Set chart to show the categories view
        applyChartStyle(true);

        // applyChartStyle reads the chart's LineData, so it must follow setData; removing the axis
        // spacing afterwards keeps the Y range from being padded beyond the plotted values.
        this.chart.getAxisLeft().setSpaceTop(0.0F);
        this.chart.getAxisLeft().setSpaceBottom(0.0F);
    }

    /**
     * Returns the current colors for the chart (Category chart)
     */
    @Override
    public int[] getColors() {
        // Index 0 colours the first point's circle, index 1 the last point's circle and index 2
        // that circle's hole, as createEntryHighlights reads them.
        int[] mainColors = new int[3];

        mainColors[0] = ContextCompat.getColor(context, R.color.white_pure_white);
        mainColors[1] = ContextCompat.getColor(context, R.color.white_pure_white);
        mainColors[2] = ContextCompat.getColor(context, R.color.primary_color);

        return mainColors;
    }
}
