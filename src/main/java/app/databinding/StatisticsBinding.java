/*
 * Base binding for a statistics screen that keeps references to charts, a list, headers and tab
 * controls passed in by a generated subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.nordaza.fitnessworld.statistics.ComparisonBanner;
import com.nordaza.fitnessworld.statistics.ComparisonPieChart;
import com.nordaza.fitnessworld.statistics.EmptyView;
import com.nordaza.fitnessworld.statistics.LegendView;

public abstract class StatisticsBinding extends ViewDataBinding {
    /**
     * All fields are final and are set only by the constructor.
     */
    public final BarChart barChart;
    public final ImageButton filterButton;
    public final View divider;
    public final ComparisonBanner comparisonBanner;
    public final EmptyView emptyView;
    public final LineChart lineChart;
    public final ComparisonPieChart pieChart;
    public final LegendView legendView;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final LinearLayout tabContainer;
    public final RadioGroup toggleGroup;
    public final TabLayout tabLayout;
    public final TextView headerText;

    /**
     * Of the 18 views passed in, 15 are stored; barChartToggle, pieChartToggle and lineChartToggle
     * are not kept.
     */
    public StatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, BarChart barChart,
            ImageButton filterButton, View divider, ComparisonBanner comparisonBanner,
            EmptyView emptyView, LineChart lineChart, ComparisonPieChart pieChart, LegendView legendView, RadioButton barChartToggle,
            RadioButton pieChartToggle, RadioButton lineChartToggle, RecyclerView recyclerView, TextView titleView, TextView subtitleView,
            LinearLayout tabContainer, RadioGroup toggleGroup, TabLayout tabLayout, TextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barChart = barChart;
        this.filterButton = filterButton;
        this.divider = divider;
        this.comparisonBanner = comparisonBanner;
        this.emptyView = emptyView;
        this.lineChart = lineChart;
        this.pieChart = pieChart;
        this.legendView = legendView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.tabContainer = tabContainer;
        // The radio group is stored, but its individual toggle buttons are not.
        this.toggleGroup = toggleGroup;
        this.tabLayout = tabLayout;
        this.headerText = headerText;
    }
}
