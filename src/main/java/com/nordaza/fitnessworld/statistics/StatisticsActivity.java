package com.nordaza.fitnessworld.statistics;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.BindingToolbarActivity;

import app.activity.callbacks.ActionClickListener;
import analytics.Analytics;
import api.ApiCallback;
import api2.ApiServices;
import callbacks.FetchCallback;
import app.databinding.StatisticsBinding;
import org.parceler.Parcels;
import app.recycler.SelectableAdapter;
import repository.ResponseCallback;
import repository.StatisticsHelper;
import repository.StatisticsResponseHandler;
import app.buddies.ActionRunnable;
import app.util2.DialogUtils;
import app.util.DisplayUtilsKt;
import app.util.ViewExtensionsKt;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.ColorUtils;

public class StatisticsActivity extends BindingToolbarActivity<StatisticsBinding> implements StatisticsPresenter.StatisticsHost,
        RadioGroup.OnCheckedChangeListener, TabLayout.d_2 {

    /**
     * Keys 0, 1 and 2 follow the same order as the dataType values set in onCheckedChanged.
     */
    public static final SparseIntArray TAB_RADIO_IDS = new SparseIntArray();

    /**
     * Must match the check in onActivityResult.
     */
    public static final int REQUEST_DISPLAY_SETTINGS = 342;

    public static final String ARGUMENT_INITIAL_DATA_TYPE = "argument_initial_data_type";

    static {
        TAB_RADIO_IDS.put(0, R.id.radio_button_trainings);
        TAB_RADIO_IDS.put(1, R.id.radio_button_teams);
        TAB_RADIO_IDS.put(2, R.id.radio_button_calories);
    }

    public PeriodSubtitleAdapter teamsAdapter;
    public NumberLabelFormatter caloriesAdapter;
    public WeekLabelFormatter trainingsAdapter;

    public final StatisticsPresenter state;

    public int initialDataType;
    public final NumberFormat integerFormat = NumberFormat.getIntegerInstance();
    public EmptyView emptyView;
    public TextView emptyLabel;
    public RecyclerView periodList;
    public View contentView;
    public ViewGroup chartContainer;
    public BarChart barChart;
    public LineChart lineChart;
    public ComparisonPieChart pieChart;
    public LegendView legendView;

    public TabLayout tabLayout;
    public RadioGroup dataTypeGroup;
    public TextView subtitleView;
    public TextView summaryView;
    public ImageButton helpButton;
    public ComparisonBanner comparisonBanner;

    @Override
    public int getLayoutResId2() {
        return R.layout.activity_statistics;
    }

    public StatisticsActivity() {
        // The presenter is created before onCreate binds any views.
        state = new StatisticsPresenter(this);
        initialDataType = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        StatisticsBinding binding = this.binding;
        tabLayout = binding.tabLayout;
        periodList = binding.recyclerView;
        dataTypeGroup = binding.toggleGroup;
        subtitleView = binding.subtitleView;
        chartContainer = binding.tabContainer;
        emptyLabel = binding.titleView;
        contentView = binding.divider;
        barChart = binding.barChart;
        legendView = binding.legendView;
        pieChart = binding.pieChart;
        lineChart = binding.lineChart;
        summaryView = binding.headerText;
        helpButton = binding.filterButton;
        emptyView = binding.emptyView;
        comparisonBanner = binding.comparisonBanner;

        setTitle(R.string.workout_stats_title);

        // Falls back to 0 when the extra is absent.
        initialDataType = getIntent().getIntExtra(ARGUMENT_INITIAL_DATA_TYPE, 0);

        tabLayout.setTabMode(1);

        TabLayout.g_2 tab = tabLayout.h();
        tab.b(R.string.time_in_words_week);
        tabLayout.a(tab, tabLayout.p.isEmpty());

        tab = tabLayout.h();
        tab.b(R.string.time_in_words_month);
        tabLayout.a(tab, tabLayout.p.isEmpty());

        tab = tabLayout.h();
        tab.b(R.string.time_in_words_year);
        tabLayout.a(tab, tabLayout.p.isEmpty());

        // register this activity as tab selection listener
        if (!tabLayout.V.contains(this)) {
            tabLayout.V.add(this);
        }
        // The default button is checked before the listener is attached, so onCheckedChanged does
        // not run during setup, when the adapters do not exist yet.
        dataTypeGroup.check(R.id.radio_button_trainings);
        dataTypeGroup.setOnCheckedChangeListener(this);

        trainingsAdapter = new WeekLabelFormatter();
        trainingsAdapter.selectionListener = new PeriodSelectionListener();

        teamsAdapter = new PeriodSubtitleAdapter();
        teamsAdapter.selectionListener = new PeriodSelectionListener();

        caloriesAdapter = new NumberLabelFormatter();
        caloriesAdapter.selectionListener = new PeriodSelectionListener();

        int labelColor = ContextCompat.getColor(this, R.color.white_pure_white);

        final Typeface pieChartValueFont = ResourcesCompat.getFont(this, 2131296265);

        pieChart.getPieChart().getDescription().a = false;
        pieChart.getPieChart().getLegend().a = false;
        pieChart.getPieChart().setDrawEntryLabels(false);
        pieChart.getPieChart().setDrawHoleEnabled(true);
        pieChart.getPieChart().setHoleColor(Color.TRANSPARENT);
        pieChart.getPieChart().setHoleRadius(25);
        pieChart.getPieChart().setTransparentCircleRadius(0);
        pieChart.getPieChart().setHighlightPerTapEnabled(false);
        pieChart.getPieChart().setRotationEnabled(false);

        pieChart.getComparisonPieChart().getDescription().a = false;
        pieChart.getComparisonPieChart().getLegend().a = false;
        pieChart.getComparisonPieChart().setDrawEntryLabels(false);
        pieChart.getComparisonPieChart().setDrawHoleEnabled(true);
        pieChart.getComparisonPieChart().setHoleColor(ContextCompat.getColor(this, R.color.deep_charade));
        pieChart.getComparisonPieChart().setHoleRadius(90);
        pieChart.getComparisonPieChart().setTransparentCircleRadius(0);
        pieChart.getComparisonPieChart().setHighlightPerTapEnabled(false);
        pieChart.getComparisonPieChart().setRotationEnabled(false);

        barChart.getLegend().a = false;

        barChart.getXAxis().f(0f);
        barChart.getXAxis().t = true;
        barChart.getXAxis().r = false;
        barChart.getXAxis().s = false;
        barChart.getXAxis().f = labelColor;
        barChart.getXAxis().d = pieChartValueFont;
        barChart.getXAxis().a(12);
        barChart.getXAxis().F = j3.h_2.a_2.TOP;
        barChart.getXAxis().c = t3.g_2.d(16);

        barChart.getAxisLeft().r = false;
        barChart.getAxisLeft().s = false;
        barChart.getAxisLeft().f = labelColor;
        barChart.getAxisLeft().d = pieChartValueFont;
        barChart.getAxisLeft().a(12);
        barChart.getAxisLeft().J = j3.i_2.b_2.INSIDE_CHART;
        barChart.getAxisLeft().I = 5;
        barChart.getAxisLeft().b = t3.g_2.d(25);
        barChart.getAxisLeft().p = 1.0f;
        barChart.getAxisLeft().q = true;

        barChart.getAxisRight().a = false;

        barChart.getDescription().a = false;
        barChart.setDrawGridBackground(false);
        barChart.setPinchZoom(false);
        barChart.setScaleEnabled(false);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setHighlightPerTapEnabled(false);
        barChart.setHighlightPerDragEnabled(false);
        barChart.u(0, DisplayUtilsKt.dpToPxFloat(43.5f), 0, 0);
        barChart.setOnChartGestureListener(new ChartListener(barChart));

        GradientChartRenderer barRenderer = new GradientChartRenderer(barChart, barChart.getAnimator(), barChart.getViewPortHandler());

        barRenderer.primaryGradient = GradientChartRenderer.GradientFactory.create(
                new GradientChartRenderer.GradientColors(ContextCompat.getColor(this, R.color.primary_color),
                        ContextCompat.getColor(this, R.color.primary_dark_color)),
                barRenderer.h.getHeight());

        barRenderer.secondaryGradient = GradientChartRenderer.GradientFactory.create(
                new GradientChartRenderer.GradientColors(ContextCompat.getColor(this, R.color.charcoal_grey)),
                barRenderer.h.getHeight());

        barChart.setRenderer(barRenderer);

        lineChart.getLegend().a = false;

        lineChart.getXAxis().f(0f);
        lineChart.getXAxis().t = true;
        lineChart.getXAxis().r = false;
        lineChart.getXAxis().s = false;
        lineChart.getXAxis().f = labelColor;
        lineChart.getXAxis().d = pieChartValueFont;
        lineChart.getXAxis().a(12);
        lineChart.getXAxis().F = j3.h_2.a_2.TOP;
        lineChart.getXAxis().c = t3.g_2.d(16);

        lineChart.getAxisLeft().r = false;
        lineChart.getAxisLeft().s = false;
        lineChart.getAxisLeft().f = labelColor;
        lineChart.getAxisLeft().d = pieChartValueFont;
        lineChart.getAxisLeft().a(12);
        lineChart.getAxisLeft().J = j3.i_2.b_2.INSIDE_CHART;
        lineChart.getAxisLeft().I = 5;
        lineChart.getAxisLeft().b = t3.g_2.d(25);

        lineChart.getAxisRight().a = false;

        lineChart.getDescription().a = false;
        lineChart.setDrawGridBackground(false);
        lineChart.setPinchZoom(false);
        lineChart.setScaleEnabled(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setHighlightPerTapEnabled(false);
        lineChart.setHighlightPerDragEnabled(false);
        lineChart.u(0, DisplayUtilsKt.dpToPxFloat(43.5f), 0, 0);
        lineChart.setOnChartGestureListener(new ChartListener(lineChart));

        ViewExtensionsKt.setSafeClickListener(helpButton, new ActionClickListener(this));

        comparisonBanner.setOnBannerClickedListener(new StatisticsBannerListener(this, 0));
        comparisonBanner.setOnCloseClickedListener(new StatisticsBannerListener(this, 1));

        loadData();
    }

    public void loadData() {
        StatisticsPresenter presenter = this.state;
        StatisticsHelper helper = presenter.helper;
        FetchCallback fetchCallback = new FetchCallback(presenter);
        StatisticsResponseHandler responseHandler = new StatisticsResponseHandler(helper, fetchCallback);
        ApiServices apiServices = helper.apiServices;
        ResponseCallback responseCallback = new ResponseCallback(responseHandler, 11);
        apiServices.service.getStatistics().enqueue(new ApiCallback<>(responseCallback));
        // The loading overlay is shown right after the request is enqueued.
        DialogUtils.showLoadingOverlay(this, true);
    }

    @Override
    public void H(TabLayout.g_2 tab) {

        int tabIndex = tab.d;
        int intervalType = 0;
        TimePeriod selection = null;

        // Tabs were added as week, month, year, so week maps to intervalType 3, month to 2 and
        // year to 1. Any other index leaves intervalType 0 and the selection null.
        switch (tabIndex) {

            case 0:
                setRecyclerAdapter(trainingsAdapter);
                intervalType = 3;
                selection = trainingsAdapter.selectedPeriod();
                break;

            case 1:
                setRecyclerAdapter(teamsAdapter);
                intervalType = 2;
                selection = teamsAdapter.selectedPeriod();
                break;

            case 2:
                setRecyclerAdapter(caloriesAdapter);
                intervalType = 1;
                selection = caloriesAdapter.selectedPeriod();
                break;
        }

        // A synthetic ACTION_DOWN at (0, 0) is sent to both charts before the presenter redraws
        // them for the new interval.
        barChart.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
        lineChart.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));

        state.intervalType = intervalType;
        state.setSelection(selection);
        state.updateVisibility();
        state.updateCharts();
        updateComparisonBanner();
    }

    @Override
    public void C(TabLayout.g_2 tab) {
    }

    @Override
    public void r(TabLayout.g_2 tab) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.statistics, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.statistics_settings) {
            openDisplaySettings();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        Analytics.getInstance().trackScreen(this, "workout_statistics");
    }

    public final void openDisplaySettings() {

        StatisticsDisplaySettingsActivity.DisplaySettings settings = new StatisticsDisplaySettingsActivity.DisplaySettings();
        settings.dataType = state.dataType;
        settings.displayMode = state.displayMode;
        settings.compare = state.compare;
        settings.comparisonMode = state.comparisonMode;
        settings.intervalType = state.intervalType;

        final Intent intent = new Intent(this, StatisticsDisplaySettingsActivity.class);
        intent.putExtra("settings", Parcels.wrap(settings));
        launchActivityForResult(intent, REQUEST_DISPLAY_SETTINGS, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        if (requestCode == REQUEST_DISPLAY_SETTINGS && resultCode == RESULT_OK) {

            // Requires the settings screen to return an intent with a "settings" extra whenever it
            // reports RESULT_OK.
            StatisticsDisplaySettingsActivity.DisplaySettings settings =
                    (StatisticsDisplaySettingsActivity.DisplaySettings) Parcels.unwrap(intent.getParcelableExtra("settings"));

            // Only displayMode, compare and comparisonMode are taken from the result. dataType and
            // intervalType stay as they were. The charts are redrawn after each group of changes.
            state.displayMode = settings.displayMode;
            state.updateVisibility();
            state.updateCharts();

            state.compare = settings.compare;
            state.comparisonMode = settings.comparisonMode;
            state.updateVisibility();
            state.updateCharts();

            updateComparisonBanner();

        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    public final void updateComparisonBanner() {

        DialogUtils.setVisibleOrGone(comparisonBanner, state.compare);

        // fall back to the default comparison when the current one has no label
        if (state.compare && TimeInWordsHelper.getTimeInWordsRes(state.dataType, state.displayMode, state.intervalType, state.comparisonMode) == 0) {
            state.comparisonMode = 0;
            state.updateVisibility();
            state.updateCharts();
        }

        comparisonBanner.getTextView().setText(getString(R.string.workout_stats_label_comparing_with_x,
                TimeInWordsHelper.getTimeInWords(this, state.dataType, state.displayMode, state.intervalType, state.comparisonMode)));
    }

    public class PeriodSelectionListener extends SelectableAdapter.SelectionListenerAdapter {

        @Override
        public void onAfterSelect(SelectableAdapter adapter, int position) {

            // Safe to cast because setRecyclerAdapter only ever installs TimePeriodAdapter
            // instances.
            final TimePeriodAdapter periodAdapter = (TimePeriodAdapter) adapter;

            scrollToSelected(periodList, periodAdapter, true);

            final TimePeriod selectedPeriod = periodAdapter.items.get(position);

            state.setSelection(selectedPeriod);

            // With displayMode 0, or with dataType 1, a selection change redraws everything.
            // Otherwise only the highlight moves on the line chart (dataType 2) or the bar chart.
            if (state.displayMode == 0) {
                state.updateVisibility();
                state.updateCharts();
                return;
            }
            if (state.dataType == 1) {
                state.updateVisibility();
                state.updateCharts();
            } else {
                i3.a_2<?> chart = state.dataType == 2 ? lineChart : barChart;
                highlightEntry(chart, selectedPeriod);
                refreshChart(chart);
            }
        }
    }

    public final void setRecyclerAdapter(TimePeriodAdapter adapter) {
        periodList.setAdapter(adapter);
        scrollToSelected(periodList, adapter, false);
    }

    public final void scrollToSelected(RecyclerView recyclerView, TimePeriodAdapter adapter, boolean smooth) {
        HashSet<Integer> positions = (HashSet<Integer>) adapter.getSelectedPositions();
        // Nothing scrolls when no position is selected. With several selections, whichever one the
        // HashSet iterates first is used.
        if (positions.size() > 0) {
            int selectedPosition = positions.iterator().next();
            if (smooth) {
                recyclerView.m0(selectedPosition);
            } else {
                recyclerView.j0(selectedPosition);
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        int dataType = 0;
        int imageResource;

        if (checkedId == R.id.radio_button_trainings) {
            imageResource = 2131231675;
            Analytics.getInstance().trackScreen(this, "workout_statistics");
        } else if (checkedId == R.id.radio_button_teams) {
            imageResource = 2131231677;
            dataType = 1;
            Analytics.getInstance().trackScreen(this, "events_statistics");
        } else if (checkedId == R.id.radio_button_calories) {
            imageResource = 2131231676;
            dataType = 2;
            Analytics.getInstance().trackScreen(this, "calories_statistics");
        } else {
            // An unknown radio id keeps dataType 0, uses a separate icon and tracks no screen.
            imageResource = 2131231670;
        }

        emptyView.setIconType(imageResource);

        // The selection is read before dataType changes and applied again afterwards, so the
        // chosen period stays selected when switching data type.
        TimePeriod selectedPeriod = state.getSelection();
        state.dataType = dataType;
        state.setSelection(selectedPeriod);
        state.updateVisibility();
        state.updateCharts();
        updateComparisonBanner();
    }

    public void populateBarChart(List<String> labels, k3.b_2 set, k3.b_2 comparisonSet) {

        final int barColor = ContextCompat.getColor(this, R.color.primary_color);
        set.j = false;
        set.F0(barColor);

        barChart.getXAxis().g = new l3.c_2(labels);

        if (state.compare) {

            final int comparisonBarColor = ContextCompat.getColor(this, R.color.french_grey);
            comparisonSet.j = false;
            comparisonSet.F0(comparisonBarColor);

            k3.a_2 data = new k3.a_2(set, comparisonSet);
            data.j = 0.2f;
            barChart.setData(data);

            // place the bars of both data sets next to each other for every x value
            float fromX = -0.5f;
            // Grouping needs chart data with at least two data sets; these checks throw instead of
            // laying out a single set.
            if (barChart.getBarData() == null) {
                throw new RuntimeException("You need to set data for the chart before grouping bars.");
            }
            k3.a_2 barData = barChart.getBarData();
            if (barData.i.size() <= 1) {
                throw new RuntimeException("BarData needs to hold at least 2 BarDataSets to allow grouping.");
            }
            int maxEntryCount = barData.g().l0();
            float barWidthHalf = barData.j / 2f;
            float groupWidth = (barData.j + 0.05f) * barData.i.size() + 0.5f;
            for (int i = 0; i < maxEntryCount; i++) {
                float x = fromX + 0.25f;
                for (o3.a_2 dataSet : barData.i) {
                    float barX = x + 0.025f + barWidthHalf;
                    // A set shorter than the first set's entry count is skipped for the missing
                    // indexes, but its slot still takes space, so bars keep their place in each
                    // group.
                    if (i < dataSet.l0()) {
                        k3.j_2 entry = (k3.c_2) dataSet.t0(i);
                        if (entry != null) {
                            entry.r = barX;
                        }
                    }
                    x = barX + barWidthHalf + 0.025f;
                }
                float groupEnd = x + 0.25f;
                // groupEnd - fromX is normally already groupWidth; any float difference is added
                // back so every group advances by exactly groupWidth and later groups do not
                // drift.
                float correction = groupWidth - (groupEnd - fromX);
                if (correction > 0f || correction < 0f) {
                    groupEnd += correction;
                }
                fromX = groupEnd;
            }
            barData.a();
            barChart.n();

            // Minimum and maximum are both 7, so exactly seven x units are visible;
            // updateEmptyState depends on this window.
            barChart.setVisibleXRangeMinimum(7);
            barChart.setVisibleXRangeMaximum(7);
            barChart.getXAxis().f(-0.75f);
        } else {

            k3.a_2 data = new k3.a_2(set);
            data.j = 0.5f;
            barChart.setData(data);
            barChart.setVisibleXRangeMinimum(7);
            barChart.setVisibleXRangeMaximum(7);
            // -1.5 + 0.82 evaluates to -0.68.
            barChart.getXAxis().f(-1.5f + 0.82f);
        }

        highlightEntry(barChart, state.getSelection());
        refreshChart(barChart);
    }

    public void populateLineChart(List<String> labels, k3.l_2 set, k3.l_2 comparisonSet) {

        final int lineColor = ContextCompat.getColor(this, R.color.primary_color);
        set.y = ContextCompat.getDrawable(this, R.drawable.gradient_statistics_line_fill);
        set.B = true;
        set.F0(lineColor);
        set.j = false;
        set.L0(lineColor);
        set.K0(3f);
        set.L0(lineColor);
        set.M0(4f);
        set.K = false;

        k3.k_2 data = new k3.k_2(set);

        if (state.compare) {

            final int comparisonBarColor = ContextCompat.getColor(this, R.color.storm_grey);

            comparisonSet.F0(comparisonBarColor);
            comparisonSet.L0(comparisonBarColor);
            comparisonSet.B = false;
            // The comparison line copies j and K from the main set so both lines share these
            // flags.
            comparisonSet.j = set.j;
            comparisonSet.K0(3f);
            comparisonSet.M0(4f);
            comparisonSet.K = set.K;

            data.b(comparisonSet);
            data.i.add(comparisonSet);
        }

        lineChart.getXAxis().y = false;
        lineChart.getXAxis().z = false;
        lineChart.getXAxis().g = new l3.c_2(labels);

        lineChart.setData(data);
        lineChart.setVisibleXRangeMaximum(7);
        lineChart.setVisibleXRangeMinimum(7);
        lineChart.getXAxis().f(-1f);

        // custom axis maximum just past the last entry
        j3.a_2 xAxis = lineChart.getXAxis();
        // The axis ends a quarter unit past the entry count; 12 entries give an axis maximum of
        // 12.25.
        float axisMaximum = set.l0() + 0.25f;
        xAxis.z = true;
        xAxis.A = axisMaximum;
        // The range is recomputed here because the maximum was set directly instead of through a
        // setter.
        xAxis.C = Math.abs(axisMaximum - xAxis.B);

        highlightEntry(lineChart, state.getSelection());

        refreshChart(lineChart);
    }

    public void populatePieCharts(k3.o_2 set, k3.o_2 comparisonSet) {

        // Shows the empty state when the main set is empty and the comparison set is either absent
        // or also empty. An empty main set with a non-empty comparison set still goes on to draw.
        if (set.l0() == 0 && comparisonSet == null || set.l0() == 0 && comparisonSet.l0() == 0) {
            pieChart.getPieChart().setData(null);
            pieChart.getComparisonPieChart().setData(null);
            pieChart.invalidate();
            legendView.legendItemContainer.removeAllViews();
            DialogUtils.setVisibleOrInvisible(emptyView, true);
            return;
        }

        final int lineColor = ContextCompat.getColor(this, R.color.primary_color);

        final int alphaColor = ContextCompat.getColor(this, R.color.black_pure_black);

        // The main slice colors are the primary color followed by four values from g0.a_2.c at
        // ratios 0.2, 0.4, 0.6 and 0.8.
        List<Integer> colors = new ArrayList<>();
        colors.add(lineColor);
        colors.add(ColorUtils.blendARGB(lineColor, alphaColor, 0.2f));
        colors.add(ColorUtils.blendARGB(lineColor, alphaColor, 0.4f));
        colors.add(ColorUtils.blendARGB(lineColor, alphaColor, 0.6f));
        colors.add(ColorUtils.blendARGB(lineColor, alphaColor, 0.8f));

        set.a = colors;
        set.j = false;

        if (state.compare) {

            List<Integer> comparisonColors = new ArrayList<>();
            final int comparisonColor = ContextCompat.getColor(this, R.color.concrete_grey);
            comparisonColors.add(comparisonColor);
            comparisonColors.add(ColorUtils.blendARGB(comparisonColor, alphaColor, 0.2f));
            comparisonColors.add(ColorUtils.blendARGB(comparisonColor, alphaColor, 0.4f));
            comparisonColors.add(ColorUtils.blendARGB(comparisonColor, alphaColor, 0.6f));
            comparisonColors.add(ColorUtils.blendARGB(comparisonColor, alphaColor, 0.8f));

            comparisonSet.a = comparisonColors;
            comparisonSet.j = false;

            pieChart.getComparisonPieChart().setData(new k3.n_2(comparisonSet));
        }

        pieChart.setComparisonVisible(state.compare);
        legendView.legendItemContainer.removeAllViews();

        // Legend colors are taken from the five-color list by entry index, so this relies on the
        // set holding at most five entries.
        for (int i = 0, l = set.l0(); i < l; i++) {
            k3.p_2 entry = set.t0(i);
            int color = colors.get(i);
            String label = entry.s;

            LegendItemView legendItem = new LegendItemView(this);
            legendItem.labelView.setText(label);
            legendItem.circleView.setColorFilter(color);

            legendView.legendItemContainer.addView(legendItem);
        }

        pieChart.getPieChart().setData(new k3.n_2(set));
        pieChart.invalidate();
    }

    public final void highlightEntry(i3.a_2<?> chart, TimePeriod selectedPeriod) {

        // Only the first data set is searched, and entries must carry a TimePeriod payload. When
        // no entry matches, nothing moves and handleEmptyData is not called.
        if (chart.getData().e() != 0) {

            k3.i_2 dataSet = (k3.i_2) chart.getData().i.get(0);

            for (int j = 0; j < dataSet.l0(); j++) {
                k3.j_2 entry = dataSet.t0(j);
                TimePeriod entryData = (TimePeriod) entry.q;
                if (entryData.equals(selectedPeriod)) {
                    // move the viewport so the selected entry comes into view
                    float xValue = entry.b() - 0.7f;
                    t3.h_2 viewPortHandler = chart.I;
                    t3.f_2 transformer = chart.a(j3.i_2.a_2.LEFT);
                    p3.b_2 job = (p3.a_2) p3.a_2.w.b();
                    job.r = viewPortHandler;
                    job.s = xValue;
                    job.t = 0f;
                    job.u = transformer;
                    job.v = chart;
                    chart.e(job);
                    return;
                }
            }
            return;
        }

        state.handleEmptyData();
    }

    public final void refreshChart(i3.a_2<?> chart) {
        // Posting queues the refresh to run after the current call returns, not inline.
        chart.post(new ActionRunnable(this, chart));
    }

    public final void updateEmptyState(i3.a_2<?> chart) {

        float minimum = chart.getLowestVisibleX();
        float maximum = chart.getHighestVisibleX();

        // Skips the check while the visible range is inverted or narrower than the seven units the
        // charts are fixed to show.
        if (maximum < minimum || maximum - minimum < 7) {
            return;
        }

        boolean hasValues = false;

        k3.d_2 data = (k3.d_2) chart.getData();

        List<o3.d_2> dataSets = data.i;

        loop:
        for (o3.d_2 dataSet : dataSets) {

            // Samples eight x values, from minimum to minimum + 7 inclusive; for example minimum
            // 2.0 checks 2, 3, ... 9. The first positive value in any data set ends both loops.
            for (float x = minimum; x <= minimum + 7; x += 1) {

                k3.j_2 dataPoint = dataSet.E(x, 0);

                if (dataPoint.a() > 0) {
                    hasValues = true;
                    break loop;
                }
            }
        }

        // The empty view stays visible when no sampled point in the window is positive.
        DialogUtils.setVisibleOrInvisible(emptyView, !hasValues);
    }

    public class ChartListener extends StatisticsBase {

        /**
         * A weak reference, so the listener does not keep its chart reachable. getChart returns
         * null once the chart has been collected.
         */
        public WeakReference<i3.a_2<?>> chartRef;

        public ChartListener(i3.a_2<?> chart) {
            chartRef = new WeakReference<i3.a_2<?>>(chart);
        }

        public i3.a_2<?> getChart() {
            return chartRef.get();
        }
    }
}
