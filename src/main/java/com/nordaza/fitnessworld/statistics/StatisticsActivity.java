/*
 * Shows workout statistics as a bar, line or pie chart for a week, month or year period and for
 * one of three data types. onCreate caches the views, builds three period tabs, styles the charts
 * and ends with loadData, which sends the workout data request and shows a loading overlay. Tab,
 * radio, period-list and display-settings events each write fields of the shared
 * StatisticsPresenter in `state` and then call its updateVisibility and updateCharts. The public
 * populate methods take ready-made data sets, style them, set them on a chart and move the
 * viewport to the selected period. updateEmptyState then checks the visible window for values and
 * shows or hides the empty view.
 */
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
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.jobs.MoveViewJob;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.android.material.tabs.TabLayout;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.BindingToolbarActivity;

import app.activity.callbacks.ActionClickListener;
import analytics.Analytics;
import api2.ApiCallback;
import api2.ApiServices;
import callbacks.FetchCallback;
import app.databinding.StatisticsBinding;
import org.parceler.Parcels;
import app.recycler.SelectableAdapter;
import app.repository.ApiResponseCallback;
import app.repository.WorkoutListLoader;
import app.repository.WorkoutProgramCallback;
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
        RadioGroup.OnCheckedChangeListener, TabLayout.OnTabSelectedListener {

    /**
     * Maps tab positions 0, 1 and 2 to the trainings, teams and calories radio button ids. The
     * static block below fills it once, when the class loads.
     */
    public static final SparseIntArray TAB_RADIO_IDS = new SparseIntArray();

    /**
     * Request code passed with the settings intent in openDisplaySettings. onActivityResult only
     * handles a result that carries this code.
     */
    public static final int REQUEST_DISPLAY_SETTINGS = 342;

    /**
     * Intent extra key that onCreate reads into initialDataType. A missing extra gives 0.
     */
    public static final String ARGUMENT_INITIAL_DATA_TYPE = "argument_initial_data_type";

    static {
        TAB_RADIO_IDS.put(0, R.id.radio_button_trainings);
        TAB_RADIO_IDS.put(1, R.id.radio_button_teams);
        TAB_RADIO_IDS.put(2, R.id.radio_button_calories);
    }

    /**
     * There is one period-list adapter per tab. onTabSelected installs trainingsAdapter for tab 0,
     * teamsAdapter for tab 1 and caloriesAdapter for tab 2, whatever data type is checked.
     */
    public PeriodSubtitleAdapter teamsAdapter;
    public NumberLabelFormatter caloriesAdapter;
    public WeekLabelFormatter trainingsAdapter;

    /**
     * Created in the constructor with this activity as host, so it exists before any view does.
     * Each event handler here changes its range, dataType, viewMode, compareEnabled, periodOffset
     * or selection, then asks it to redraw.
     */
    public final StatisticsPresenter state;

    public int initialDataType;
    /**
     * Integer formatter for the default locale, created once with the activity.
     */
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
    public int getLayoutResId() {
        return R.layout.activity_statistics;
    }

    /**
     * Only the presenter and the default data type are set here. Views do not exist until
     * onCreate.
     */
    public StatisticsActivity() {
        state = new StatisticsPresenter(this);
        initialDataType = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Views are cached from the binding once super.onCreate has returned. Every later method
        // uses these fields, not the binding.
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

        // Falls back to 0 when the launching intent has no such extra.
        initialDataType = getIntent().getIntExtra(ARGUMENT_INITIAL_DATA_TYPE, 0);

        // 1 is TabLayout.MODE_FIXED, so the three tabs share the bar width instead of scrolling.
        tabLayout.setTabMode(1);

        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText(R.string.time_in_words_week);
        // Only the first tab added is selected, because the tab count is 0 only at that call. The
        // selection listener is registered after all three tabs, so this first selection does not
        // reach onTabSelected.
        tabLayout.addTab(tab, tabLayout.getTabCount() == 0);

        tab = tabLayout.newTab();
        tab.setText(R.string.time_in_words_month);
        tabLayout.addTab(tab, tabLayout.getTabCount() == 0);

        tab = tabLayout.newTab();
        tab.setText(R.string.time_in_words_year);
        tabLayout.addTab(tab, tabLayout.getTabCount() == 0);

        // register this activity as tab selection listener
        tabLayout.addOnTabSelectedListener(this);
        // The radio group is checked before its listener is attached, so this default does not
        // trigger onCheckedChanged or an analytics call.
        dataTypeGroup.check(R.id.radio_button_trainings);
        dataTypeGroup.setOnCheckedChangeListener(this);

        // Each adapter gets its own PeriodSelectionListener. That inner class reaches the
        // activity's presenter and charts, so no adapter needs a reference to another.
        trainingsAdapter = new WeekLabelFormatter();
        trainingsAdapter.selectionListener = new PeriodSelectionListener();

        teamsAdapter = new PeriodSubtitleAdapter();
        teamsAdapter.selectionListener = new PeriodSelectionListener();

        caloriesAdapter = new NumberLabelFormatter();
        caloriesAdapter.selectionListener = new PeriodSelectionListener();

        // Pure white, shared by the axis labels of both the bar and line charts.
        int labelColor = ContextCompat.getColor(this, R.color.white_pure_white);

        // The font is loaded by raw resource id and used for every axis label of both charts.
        final Typeface pieChartValueFont = ResourcesCompat.getFont(this, 2131296265);

        // The main pie has a transparent 25 percent hole. It draws no labels, description or
        // legend, and ignores taps and rotation, because LegendView supplies the labels.
        pieChart.getPieChart().getDescription().setEnabled(false);
        pieChart.getPieChart().getLegend().setEnabled(false);
        pieChart.getPieChart().setDrawEntryLabels(false);
        pieChart.getPieChart().setDrawHoleEnabled(true);
        pieChart.getPieChart().setHoleColor(Color.TRANSPARENT);
        pieChart.getPieChart().setHoleRadius(25);
        pieChart.getPieChart().setTransparentCircleRadius(0);
        pieChart.getPieChart().setHighlightPerTapEnabled(false);
        pieChart.getPieChart().setRotationEnabled(false);

        // The comparison pie uses a 90 percent hole filled with the page colour, so only a thin
        // outer ring of it shows.
        pieChart.getComparisonPieChart().getDescription().setEnabled(false);
        pieChart.getComparisonPieChart().getLegend().setEnabled(false);
        pieChart.getComparisonPieChart().setDrawEntryLabels(false);
        pieChart.getComparisonPieChart().setDrawHoleEnabled(true);
        pieChart.getComparisonPieChart().setHoleColor(ContextCompat.getColor(this, R.color.deep_charade));
        pieChart.getComparisonPieChart().setHoleRadius(90);
        pieChart.getComparisonPieChart().setTransparentCircleRadius(0);
        pieChart.getComparisonPieChart().setHighlightPerTapEnabled(false);
        pieChart.getComparisonPieChart().setRotationEnabled(false);

        barChart.getLegend().setEnabled(false);

        // X labels sit above the bars, 16 dp off the axis, with no grid or axis line.
        barChart.getXAxis().setAxisMinimum(0f);
        barChart.getXAxis().setDrawLabels(true);
        barChart.getXAxis().setDrawGridLines(false);
        barChart.getXAxis().setDrawAxisLine(false);
        barChart.getXAxis().setTextColor(labelColor);
        barChart.getXAxis().setTypeface(pieChartValueFont);
        barChart.getXAxis().setTextSize(12);
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.TOP);
        barChart.getXAxis().setYOffset(Utils.convertDpToPixel(16));

        barChart.getAxisLeft().setDrawGridLines(false);
        barChart.getAxisLeft().setDrawAxisLine(false);
        barChart.getAxisLeft().setTextColor(labelColor);
        barChart.getAxisLeft().setTypeface(pieChartValueFont);
        barChart.getAxisLeft().setTextSize(12);
        // Left-axis labels are drawn inside the plot area, shifted 25 dp in.
        barChart.getAxisLeft().setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        barChart.getAxisLeft().setSpaceBottom(5);
        barChart.getAxisLeft().setXOffset(Utils.convertDpToPixel(25));
        // With granularity 1, the left axis never labels fractional steps, so a scale of counts
        // reads 0, 1, 2 rather than 0.5 steps.
        barChart.getAxisLeft().setGranularity(1.0f);
        barChart.getAxisLeft().setGranularityEnabled(true);

        barChart.getAxisRight().setEnabled(false);

        barChart.getDescription().setEnabled(false);
        barChart.setDrawGridBackground(false);
        // Zooming and tap or drag highlights are all off. The visible window is moved only by the
        // viewport jobs that highlightEntry queues.
        barChart.setPinchZoom(false);
        barChart.setScaleEnabled(false);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setHighlightPerTapEnabled(false);
        barChart.setHighlightPerDragEnabled(false);
        // Adds 43.5 dp of space above the plot, where the top x labels and their 16 dp offset are
        // drawn.
        barChart.setExtraOffsets(0, DisplayUtilsKt.dpToPxFloat(43.5f), 0, 0);
        // Each chart gets its own ChartListener, which holds the chart only weakly.
        barChart.setOnChartGestureListener(new ChartListener(barChart));

        // The custom renderer replaces the default bar renderer. Main bars get a primary-to-dark
        // gradient and comparison bars a single charcoal grey.
        GradientChartRenderer barRenderer = new GradientChartRenderer(barChart, barChart.getAnimator(), barChart.getViewPortHandler());

        barRenderer.primaryGradient = GradientChartRenderer.Gradient.create(
                new GradientChartRenderer.GradientColors(ContextCompat.getColor(this, R.color.primary_color),
                        ContextCompat.getColor(this, R.color.primary_dark_color)),
                barChart.getHeight());

        barRenderer.secondaryGradient = GradientChartRenderer.Gradient.create(
                new GradientChartRenderer.GradientColors(ContextCompat.getColor(this, R.color.charcoal_grey)),
                barChart.getHeight());

        barChart.setRenderer(barRenderer);

        // Set up like the bar chart above, except the left axis has no granularity, so fractional
        // values such as calories can be labelled.
        lineChart.getLegend().setEnabled(false);

        lineChart.getXAxis().setAxisMinimum(0f);
        lineChart.getXAxis().setDrawLabels(true);
        lineChart.getXAxis().setDrawGridLines(false);
        lineChart.getXAxis().setDrawAxisLine(false);
        lineChart.getXAxis().setTextColor(labelColor);
        lineChart.getXAxis().setTypeface(pieChartValueFont);
        lineChart.getXAxis().setTextSize(12);
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.TOP);
        lineChart.getXAxis().setYOffset(Utils.convertDpToPixel(16));

        lineChart.getAxisLeft().setDrawGridLines(false);
        lineChart.getAxisLeft().setDrawAxisLine(false);
        lineChart.getAxisLeft().setTextColor(labelColor);
        lineChart.getAxisLeft().setTypeface(pieChartValueFont);
        lineChart.getAxisLeft().setTextSize(12);
        lineChart.getAxisLeft().setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        lineChart.getAxisLeft().setSpaceBottom(5);
        lineChart.getAxisLeft().setXOffset(Utils.convertDpToPixel(25));

        lineChart.getAxisRight().setEnabled(false);

        lineChart.getDescription().setEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setPinchZoom(false);
        lineChart.setScaleEnabled(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setHighlightPerTapEnabled(false);
        lineChart.setHighlightPerDragEnabled(false);
        lineChart.setExtraOffsets(0, DisplayUtilsKt.dpToPxFloat(43.5f), 0, 0);
        lineChart.setOnChartGestureListener(new ChartListener(lineChart));

        // The help button's clicks go through setSafeClickListener to an ActionClickListener bound
        // to this activity.
        ViewExtensionsKt.setSafeClickListener(helpButton, new ActionClickListener(this));

        // One listener class serves both the banner body and its close button. The second argument
        // tells the two apart.
        comparisonBanner.setOnBannerClickedListener(new StatisticsBannerListener(this, 0));
        comparisonBanner.setOnCloseClickedListener(new StatisticsBannerListener(this, 1));

        // Runs last, after every view, listener and renderer is in place, so a response can draw
        // straight into configured charts.
        loadData();
    }

    /**
     * Builds a callback chain around the presenter: FetchCallback wraps the presenter,
     * WorkoutProgramCallback wraps that with the loader, ApiResponseCallback wraps that, and
     * ApiCallback is the outermost layer. It then enqueues the workout data request. enqueue
     * returns at once, so the overlay is shown while the request is still pending.
     */
    public void loadData() {
        StatisticsPresenter presenter = this.state;
        WorkoutListLoader helper = presenter.helper;
        FetchCallback fetchCallback = new FetchCallback(presenter);
        WorkoutProgramCallback responseHandler = new WorkoutProgramCallback(helper, fetchCallback);
        ApiServices apiServices = helper.service;
        ApiResponseCallback responseCallback = new ApiResponseCallback(responseHandler, 11);
        apiServices.api.getWorkoutData().enqueue(new ApiCallback<>(responseCallback));
        DialogUtils.showLoadingOverlay(this, true);
    }

    /**
     * Maps the tab to an interval type and to that tab's adapter and selection. For example, the
     * month tab (index 1) installs teamsAdapter and sets range 2, while week gives 3 and year
     * gives 1. A position outside 0 to 2 leaves range 0 and a null selection.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        int tabIndex = tab.getPosition();
        int intervalType = 0;
        TimePeriod selection = null;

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

        // A synthetic ACTION_DOWN at (0, 0) is sent to each chart before the data changes, which
        // resets any touch gesture in progress. Each event comes from the MotionEvent pool, so it
        // is recycled right after dispatch.
        MotionEvent barEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0);
        barChart.dispatchTouchEvent(barEvent);
        barEvent.recycle();
        MotionEvent lineEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0);
        lineChart.dispatchTouchEvent(lineEvent);
        lineEvent.recycle();

        // Range is set before the selection and before the redraw so both use the new interval.
        // The banner is updated last, because its text depends on range.
        state.range = intervalType;
        state.setSelection(selection);
        state.updateVisibility();
        state.updateCharts();
        updateComparisonBanner();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.statistics, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the settings item is handled here. Every other item goes to the superclass.
        if (item.getItemId() == R.id.statistics_settings) {
            openDisplaySettings();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports the trainings screen on every start. onCheckedChanged reports other screen names
        // when the data type changes.
        Analytics.getInstance().trackScreen(this, "workout_statistics");
    }

    /**
     * Copies the presenter's current display fields into a DisplaySettings snapshot. The snapshot
     * is wrapped with Parceler under the "settings" key, the same key onActivityResult reads back.
     */
    public final void openDisplaySettings() {

        StatisticsDisplaySettingsActivity.DisplaySettings settings = new StatisticsDisplaySettingsActivity.DisplaySettings();
        settings.dataType = state.dataType;
        settings.displayMode = state.viewMode;
        settings.compare = state.compareEnabled;
        settings.comparisonMode = state.periodOffset;
        settings.intervalType = state.range;

        final Intent intent = new Intent(this, StatisticsDisplaySettingsActivity.class);
        intent.putExtra("settings", Parcels.wrap(settings));
        launchActivityForResult(intent, REQUEST_DISPLAY_SETTINGS, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // Only a RESULT_OK answer to the settings request is applied. Any other result goes to the
        // superclass.
        if (requestCode == REQUEST_DISPLAY_SETTINGS && resultCode == RESULT_OK) {

            StatisticsDisplaySettingsActivity.DisplaySettings settings =
                    (StatisticsDisplaySettingsActivity.DisplaySettings) Parcels.unwrap(intent.getParcelableExtra("settings"));

            // Only displayMode, compare and comparisonMode are copied back. The dataType and
            // intervalType in the returned snapshot are not applied.
            state.viewMode = settings.displayMode;
            state.updateVisibility();
            state.updateCharts();

            // The presenter is redrawn again once the comparison fields are in, so the second pass
            // sees the new view mode and the new comparison together.
            state.compareEnabled = settings.compare;
            state.periodOffset = settings.comparisonMode;
            state.updateVisibility();
            state.updateCharts();

            updateComparisonBanner();

        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Shows the banner only while comparison is on, otherwise hides it entirely. Its text is still
     * rebuilt either way.
     */
    public final void updateComparisonBanner() {

        DialogUtils.setVisibleOrGone(comparisonBanner, state.compareEnabled);

        // fall back to the default comparison when the current one has no label
        if (state.compareEnabled && TimeInWordsHelper.getTimeInWordsResId(state.dataType, state.viewMode, state.range, state.periodOffset) == 0) {
            // TimeInWordsHelper gives resource id 0 when the current combination of data type,
            // view mode, range and offset has no label. The offset then falls back to 0 and the
            // charts are redrawn before the text is built.
            state.periodOffset = 0;
            state.updateVisibility();
            state.updateCharts();
        }

        // Text is built with the offset as it stands after any reset above, so it always matches
        // what the charts show.
        comparisonBanner.getTextView().setText(getString(R.string.workout_stats_label_comparing_with_x,
                TimeInWordsHelper.getTimeInWords(this, state.dataType, state.viewMode, state.range, state.periodOffset)));
    }

    /**
     * Reacts after a period is picked in the list. It scrolls the list smoothly to the period and
     * stores it as the presenter's selection. In view mode 0, or for data type 1, the presenter
     * fully redraws. Otherwise only the viewport moves: the line chart for data type 2, the bar
     * chart for any other type.
     */
    public class PeriodSelectionListener extends SelectableAdapter.SelectionListenerAdapter {

        @Override
        public void onAfterSelect(SelectableAdapter adapter, int position) {

            // The cast holds because setRecyclerAdapter, the only place an adapter is installed
            // here, accepts only TimePeriodAdapter.
            final TimePeriodAdapter periodAdapter = (TimePeriodAdapter) adapter;

            scrollToSelected(periodList, periodAdapter, true);

            final TimePeriod selectedPeriod = periodAdapter.items.get(position);

            state.setSelection(selectedPeriod);

            if (state.viewMode == 0) {
                state.updateVisibility();
                state.updateCharts();
                return;
            }
            if (state.dataType == 1) {
                state.updateVisibility();
                state.updateCharts();
            } else {
                // Data type 2 is drawn on the line chart, so its viewport is the one moved. Every
                // other type uses the bar chart.
                BarLineChartBase<?> chart = state.dataType == 2 ? lineChart : barChart;
                highlightEntry(chart, selectedPeriod);
                refreshChart(chart);
            }
        }
    }

    /**
     * Jumps to the selected row without animation, because the whole list is replaced at once.
     */
    public final void setRecyclerAdapter(TimePeriodAdapter adapter) {
        periodList.setAdapter(adapter);
        scrollToSelected(periodList, adapter, false);
    }

    /**
     * Scrolls to the first position the adapter's selected set yields. An empty selection leaves
     * the list where it is. The cast requires getSelectedPositions to return a HashSet, and with
     * more than one selected position the HashSet iteration order decides which is used.
     */
    public final void scrollToSelected(RecyclerView recyclerView, TimePeriodAdapter adapter, boolean smooth) {
        HashSet<Integer> positions = (HashSet<Integer>) adapter.getSelectedPositions();
        if (positions.size() > 0) {
            int selectedPosition = positions.iterator().next();
            if (smooth) {
                recyclerView.smoothScrollToPosition(selectedPosition);
            } else {
                recyclerView.scrollToPosition(selectedPosition);
            }
        }
    }

    /**
     * Maps the checked radio id to data type 0, 1 or 2, an empty-view icon and an analytics screen
     * name. An unknown id keeps data type 0 but picks a different icon and sends no analytics
     * event.
     */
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
            imageResource = 2131231670;
        }

        emptyView.setIconType(imageResource);

        // The selection is read before dataType changes and passed back to setSelection
        // afterwards, so that call runs with the new data type in place.
        TimePeriod selectedPeriod = state.getSelection();
        state.dataType = dataType;
        state.setSelection(selectedPeriod);
        state.updateVisibility();
        state.updateCharts();
        updateComparisonBanner();
    }

    /**
     * With comparison on, the two sets are grouped side by side per x slot. Otherwise the main set
     * is drawn alone at width 0.5. Either way, seven x units are visible at once and the viewport
     * then moves to the selected period.
     */
    public void populateBarChart(List<String> labels, BarDataSet set, BarDataSet comparisonSet) {

        final int barColor = ContextCompat.getColor(this, R.color.primary_color);
        set.setDrawValues(false);
        set.setColor(barColor);

        barChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));

        if (state.compareEnabled) {

            final int comparisonBarColor = ContextCompat.getColor(this, R.color.french_grey);
            comparisonSet.setDrawValues(false);
            comparisonSet.setColor(comparisonBarColor);

            BarData data = new BarData(set, comparisonSet);
            // Bar width 0.2, bar space 0.05 and group space 0.5 make each group (0.2 + 0.05) * 2 +
            // 0.5 = 1.0 x unit wide. Each group therefore sits on one whole label index of
            // IndexAxisValueFormatter.
            data.setBarWidth(0.2f);
            barChart.setData(data);

            // place the bars of both data sets next to each other for every x value
            float fromX = -0.5f;
            // These checks can only fail if setData did not keep a BarData with at least two sets.
            // The grouping loop below relies on both.
            if (barChart.getBarData() == null) {
                throw new RuntimeException("You need to set data for the chart before grouping bars.");
            }
            BarData barData = barChart.getBarData();
            if (barData.getDataSetCount() <= 1) {
                throw new RuntimeException("BarData needs to hold at least 2 BarDataSets to allow grouping.");
            }
            // Trace for index 0, with fromX at -0.5: x starts at -0.25, the main bar lands at
            // -0.125 and the comparison bar at 0.125, and groupEnd is 0.5. The next group then
            // places its bars at 0.875 and 1.125, so group i is centred on x = i.
            int maxEntryCount = barData.getMaxEntryCountSet().getEntryCount();
            float barWidthHalf = barData.getBarWidth() / 2f;
            float groupWidth = (barData.getBarWidth() + 0.05f) * barData.getDataSetCount() + 0.5f;
            for (int i = 0; i < maxEntryCount; i++) {
                float x = fromX + 0.25f;
                for (IBarDataSet dataSet : barData.getDataSets()) {
                    float barX = x + 0.025f + barWidthHalf;
                    if (i < dataSet.getEntryCount()) {
                        Entry entry = (BarEntry) dataSet.getEntryForIndex(i);
                        if (entry != null) {
                            entry.setX(barX);
                        }
                    }
                    x = barX + barWidthHalf + 0.025f;
                }
                float groupEnd = x + 0.25f;
                float correction = groupWidth - (groupEnd - fromX);
                // With the constants above, the correction is zero apart from float rounding. It
                // keeps later groups from drifting away from their integer slot.
                if (correction > 0f || correction < 0f) {
                    groupEnd += correction;
                }
                fromX = groupEnd;
            }
            // Entry x values were changed in place, so both the data bounds and the chart's cached
            // ranges must be recomputed.
            barData.notifyDataChanged();
            barChart.notifyDataSetChanged();

            barChart.setVisibleXRangeMinimum(7);
            barChart.setVisibleXRangeMaximum(7);
            // The first grouped bar's left edge is at -0.225, so a minimum of -0.75 leaves a
            // margin before it.
            barChart.getXAxis().setAxisMinimum(-0.75f);
        } else {

            BarData data = new BarData(set);
            data.setBarWidth(0.5f);
            barChart.setData(data);
            barChart.setVisibleXRangeMinimum(7);
            barChart.setVisibleXRangeMaximum(7);
            // Works out to -0.68, the left edge of the x axis when bars are single and not
            // grouped.
            barChart.getXAxis().setAxisMinimum(-1.5f + 0.82f);
        }

        // Runs after setData, because highlightEntry searches the chart's current first data set.
        highlightEntry(barChart, state.getSelection());
        refreshChart(barChart);
    }

    /**
     * The main line is 3 px wide with a gradient fill and solid circles. The comparison line
     * copies that style, except it is storm grey and has no fill.
     */
    public void populateLineChart(List<String> labels, LineDataSet set, LineDataSet comparisonSet) {

        final int lineColor = ContextCompat.getColor(this, R.color.primary_color);
        set.setFillDrawable(ContextCompat.getDrawable(this, R.drawable.gradient_statistics_line_fill));
        set.setDrawFilled(true);
        set.setColor(lineColor);
        set.setDrawValues(false);
        set.setCircleColor(lineColor);
        set.setLineWidth(3f);
        set.setCircleColor(lineColor);
        set.setCircleRadius(4f);
        set.setDrawCircleHole(false);

        LineData data = new LineData(set);

        if (state.compareEnabled) {

            final int comparisonBarColor = ContextCompat.getColor(this, R.color.storm_grey);

            comparisonSet.setColor(comparisonBarColor);
            comparisonSet.setCircleColor(comparisonBarColor);
            comparisonSet.setDrawFilled(false);
            // Copies the main set's value and circle-hole flags, both turned off above, so the two
            // lines look alike.
            comparisonSet.setDrawValues(set.isDrawValuesEnabled());
            comparisonSet.setLineWidth(3f);
            comparisonSet.setCircleRadius(4f);
            comparisonSet.setDrawCircleHole(set.isDrawCircleHoleEnabled());

            data.addDataSet(comparisonSet);
        }

        // Bounds left from a previous data load are cleared before setData, so the chart
        // recalculates them from the new entries.
        lineChart.getXAxis().resetAxisMinimum();
        lineChart.getXAxis().resetAxisMaximum();
        lineChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));

        lineChart.setData(data);
        lineChart.setVisibleXRangeMaximum(7);
        lineChart.setVisibleXRangeMinimum(7);
        lineChart.getXAxis().setAxisMinimum(-1f);

        // custom axis maximum just past the last entry
        XAxis xAxis = lineChart.getXAxis();
        // The maximum depends on the main set's entry count alone: 12 entries give 12.25, whatever
        // the comparison set holds.
        float axisMaximum = set.getEntryCount() + 0.25f;
        xAxis.setAxisMaximum(axisMaximum);

        highlightEntry(lineChart, state.getSelection());

        refreshChart(lineChart);
    }

    /**
     * Fills the main pie and, when comparing, the comparison ring, then rebuilds the legend from
     * the main set's entries.
     */
    public void populatePieCharts(PieDataSet set, PieDataSet comparisonSet) {

        // Treats the charts as empty when the main set has no entries and the comparison set is
        // null or also empty. Both pies and the legend are cleared and the empty view is shown.
        if (set.getEntryCount() == 0 && comparisonSet == null || set.getEntryCount() == 0 && comparisonSet.getEntryCount() == 0) {
            pieChart.getPieChart().setData(null);
            pieChart.getComparisonPieChart().setData(null);
            pieChart.invalidate();
            legendView.legendItemContainer.removeAllViews();
            DialogUtils.setVisibleOrInvisible(emptyView, true);
            return;
        }

        final int lineColor = ContextCompat.getColor(this, R.color.primary_color);

        final int alphaColor = ContextCompat.getColor(this, R.color.black_pure_black);

        // Five slice shades run from the primary colour toward black in steps of 0.2: 0, 20, 40,
        // 60 and 80 percent black.
        List<Integer> colors = new ArrayList<>();
        colors.add(lineColor);
        colors.add(ColorUtils.blendARGB(lineColor, alphaColor, 0.2f));
        colors.add(ColorUtils.blendARGB(lineColor, alphaColor, 0.4f));
        colors.add(ColorUtils.blendARGB(lineColor, alphaColor, 0.6f));
        colors.add(ColorUtils.blendARGB(lineColor, alphaColor, 0.8f));

        set.setColors(colors);
        set.setDrawValues(false);

        if (state.compareEnabled) {

            List<Integer> comparisonColors = new ArrayList<>();
            final int comparisonColor = ContextCompat.getColor(this, R.color.concrete_grey);
            comparisonColors.add(comparisonColor);
            comparisonColors.add(ColorUtils.blendARGB(comparisonColor, alphaColor, 0.2f));
            comparisonColors.add(ColorUtils.blendARGB(comparisonColor, alphaColor, 0.4f));
            comparisonColors.add(ColorUtils.blendARGB(comparisonColor, alphaColor, 0.6f));
            comparisonColors.add(ColorUtils.blendARGB(comparisonColor, alphaColor, 0.8f));

            comparisonSet.setColors(comparisonColors);
            comparisonSet.setDrawValues(false);

            // The comparison ring only gets new data while comparing. setComparisonVisible then
            // shows or hides it.
            pieChart.getComparisonPieChart().setData(new PieData(comparisonSet));
        }

        pieChart.setComparisonVisible(state.compareEnabled);
        // The legend is cleared before rebuilding. Each row takes the slice colour at the same
        // index, so rows match the slices.
        legendView.legendItemContainer.removeAllViews();

        for (int i = 0, l = set.getEntryCount(); i < l; i++) {
            PieEntry entry = set.getEntryForIndex(i);
            int color = colors.get(i);
            String label = entry.getLabel();

            LegendItemView legendItem = new LegendItemView(this);
            legendItem.labelView.setText(label);
            legendItem.circleView.setColorFilter(color);

            legendView.legendItemContainer.addView(legendItem);
        }

        pieChart.getPieChart().setData(new PieData(set));
        pieChart.invalidate();
    }

    /**
     * Searches the first data set for the entry whose TimePeriod equals the selection and queues a
     * viewport move to it. The move puts the left edge 0.7 units before the entry's x, so a
     * grouped bar at 2.875 brings 2.175 to the left edge. When nothing matches, nothing happens.
     * With no data sets at all, the presenter's handleEmptyData is called instead.
     */
    public final void highlightEntry(BarLineChartBase<?> chart, TimePeriod selectedPeriod) {

        if (chart.getData().getDataSetCount() != 0) {

            DataSet dataSet = (DataSet) chart.getData().getDataSets().get(0);

            for (int j = 0; j < dataSet.getEntryCount(); j++) {
                Entry entry = (Entry) dataSet.getEntryForIndex(j);
                TimePeriod entryData = (TimePeriod) entry.getData();
                if (entryData.equals(selectedPeriod)) {
                    // move the viewport so the selected entry comes into view
                    float xValue = entry.getX() - 0.7f;
                    ViewPortHandler viewPortHandler = chart.getViewPortHandler();
                    Transformer transformer = chart.getTransformer(YAxis.AxisDependency.LEFT);
                    // MoveViewJob instances come from a pool. The chart runs the job once its
                    // viewport can be transformed.
                    Runnable job = MoveViewJob.getInstance(viewPortHandler, xValue, 0f, transformer, chart);
                    chart.addViewportJob(job);
                    return;
                }
            }
            return;
        }

        state.handleEmptyData();
    }

    /**
     * Posts an ActionRunnable for this activity and chart to the chart's message queue, so it runs
     * later on the UI thread rather than during this call.
     */
    public final void refreshChart(BarLineChartBase<?> chart) {
        chart.post(new ActionRunnable(this, chart));
    }

    /**
     * Shows the empty view when no data set has a value above zero in the visible window. When the
     * window is inverted or narrower than 7 units, it returns and leaves the empty view as it was.
     */
    public final void updateEmptyState(BarLineChartBase<?> chart) {

        float minimum = chart.getLowestVisibleX();
        float maximum = chart.getHighestVisibleX();

        if (maximum < minimum || maximum - minimum < 7) {
            return;
        }

        boolean hasValues = false;

        BarLineScatterCandleBubbleData data = (BarLineScatterCandleBubbleData) chart.getData();

        List<IDataSet> dataSets = data.getDataSets();

        loop:
        for (IDataSet dataSet : dataSets) {

            // Probes 8 points, from minimum to minimum + 7 inclusive, at whole steps. For example,
            // a minimum of -1 probes -1 through 6, and each probe takes the entry closest to that
            // x.
            for (float x = minimum; x <= minimum + 7; x += 1) {

                Entry dataPoint = dataSet.getEntryForXValue(x, 0);

                // Only positive values count. A window holding only zero or negative values is
                // treated as empty.
                if (dataPoint.getY() > 0) {
                    hasValues = true;
                    break loop;
                }
            }
        }

        DialogUtils.setVisibleOrInvisible(emptyView, !hasValues);
    }

    /**
     * The chart is held through a WeakReference, so the listener the chart keeps does not keep the
     * chart alive in turn. getChart returns null once the chart has been collected.
     */
    public class ChartListener extends StatisticsBase {

        public WeakReference<BarLineChartBase<?>> chartRef;

        public ChartListener(BarLineChartBase<?> chart) {
            chartRef = new WeakReference<BarLineChartBase<?>>(chart);
        }

        public BarLineChartBase<?> getChart() {
            return chartRef.get();
        }
    }
}
