package com.nordaza.fitnessworld.statistics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.nordaza.fitnessworld.R;

import app.util.DisplayUtilsKt;

/**
 * Holds two MPAndroidChart PieCharts inflated from view_comparison_pie_chart: the main chart and a
 * comparison chart. Both show empty text when they have no data. setComparisonVisible shows or
 * hides the comparison chart and adjusts the main chart's margins to match. invalidate redraws
 * both charts with the container.
 */
public class ComparisonPieChart extends FrameLayout {
    public PieChart pieChart;
    public PieChart comparisonPieChart;

    public ComparisonPieChart(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(getContext()).inflate(R.layout.view_comparison_pie_chart, this, true);

        pieChart = findViewById(R.id.chart);
        comparisonPieChart = findViewById(R.id.comparison_chart);

        pieChart.setNoDataText("");
        comparisonPieChart.setNoDataText("");
    }

    public PieChart getComparisonPieChart() {
        return comparisonPieChart;
    }

    public PieChart getPieChart() {
        return pieChart;
    }

    @Override
    public void invalidate() {
        super.invalidate();
        pieChart.invalidate();
        comparisonPieChart.invalidate();
    }

    public void setComparisonVisible(boolean visible) {
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden comparison chart still takes up
        // its space in the layout.
        comparisonPieChart.setVisibility(visible ? 0 : 4);
        LayoutParams layoutParams = (LayoutParams) pieChart.getLayoutParams();
        int i = visible ? DisplayUtilsKt.dpToPx(20) : 0;
        // Example: when visible, the main chart is inset by dpToPx(20) on all four sides; when
        // hidden, every margin goes back to 0.
        layoutParams.setMargins(i, i, i, i);
        pieChart.setLayoutParams(layoutParams);
    }
}
