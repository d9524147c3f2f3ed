/*
 * Drives the statistics screen from a few public mode fields. viewMode picks numbers or charts,
 * dataType picks one of three measures, range picks days, weeks or months, and compareEnabled with
 * periodOffset adds an earlier period for comparison. refresh resets every view's visibility, then
 * updateCharts either writes a calculator's total for the selected TimePeriod or builds bar, pie
 * or line data from workouts and hands it to the activity. The days, weeks and months lists are
 * shared state: they locate the comparison period and, for bar and line charts, set the overall
 * span. Every use of host casts it to StatisticsActivity.
 */
package com.nordaza.fitnessworld.statistics;

import android.util.SparseArray;

import com.nordaza.domain.api.model.Workout;
import com.nordaza.fitnessworld.R;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieDataSet;
import calculator.CountCalculator;
import calculator.DistanceCalculator;
import calculator.StreakCalculator;
import calculator.WorkoutCalculator;
import app.repository.WorkoutListLoader;
import app.statistics.AlternateStatistics;
import app.statistics.GroupStatistics;
import app.statistics.Statistics;
import app.statistics.SummaryStatistics;
import app.util2.CalendarUtils;
import app.util2.DialogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StatisticsPresenter {

    /**
     * Declares no methods; because each use of host casts it to StatisticsActivity, any other
     * implementation fails with ClassCastException as soon as refresh or handleEmptyData runs.
     */
    public interface StatisticsHost {
    }

    /**
     * Builds one TimePeriod per unit of the Calendar field interval, oldest first, from one unit
     * before the same moment yearsBack years ago up to the unit holding the current time. Each
     * period records the field value, the year and the long localized name, which Calendar returns
     * as null for fields with no text form such as WEEK_OF_YEAR. Example: MONTH with yearsBack 1
     * starts at last month one year back and stops at the current month, giving 14 periods.
     */
    public static List<TimePeriod> createPeriods(int interval, int yearsBack) {
        final Calendar calendar = Calendar.getInstance();

        final int min = calendar.get(interval);
        final int max = calendar.get(Calendar.YEAR);
        calendar.add(Calendar.YEAR, -yearsBack);
        // The extra step back puts one more period at the head of the list, before the plain
        // yearsBack offset.
        calendar.add(interval, -1);

        final List<TimePeriod> result = new ArrayList<>();
        final Date now = new Date();
        // Seconds and milliseconds are cleared once before the loop; the loop adds one unit per
        // pass and stops at the first step later than now, so the last period is the one
        // containing the current time.
        for (calendar.set(Calendar.SECOND, 0), calendar.set(Calendar.MILLISECOND, 0); calendar.getTimeInMillis() <= now.getTime(); calendar.add(interval, 1)) {
            final int value = calendar.get(interval);

            final TimePeriod period = new TimePeriod(interval, value);
            period.year = calendar.get(Calendar.YEAR);
            // The label is localized with the default locale at build time.
            period.label = calendar.getDisplayName(interval, Calendar.LONG, Locale.getDefault());

            result.add(period);
        }
        return result;
    }

    public WorkoutListLoader helper = new WorkoutListLoader();
    /**
     * Source data for the charts; each Statistics object built in updateCharts receives this list
     * through its renderer.
     */
    public List<Workout> workouts;

    /**
     * Period lists for range 3, 2 and 1. updateCharts finds the comparison period by stepping back
     * an index in the matching list, and bar and line charts take their span from the first and
     * last entry of days, so days must be set and non-empty before chart mode runs with dataType 0
     * or 2.
     */
    public List<TimePeriod> days;
    public List<TimePeriod> weeks;
    public List<TimePeriod> months;
    /**
     * Inserted into the uninterrupted-workouts summary in numbers mode; while it is null the
     * summary stays hidden.
     */
    public String streakLabel;

    public StatisticsHost host;

    /**
     * Creates an empty selection map for each data type 0, 1 and 2 and one calculator per type: 0
     * streak, 1 distance, 2 count. A dataType outside 0..2 has neither, so getSelection throws
     * NullPointerException and numbers mode throws IllegalStateException.
     */
    public StatisticsPresenter(StatisticsHost host) {
        this.host = host;
        for (int i = 0; i < 3; i++) {
            selections.put(i, new SparseArray<>());
        }
        calculators.put(0, new StreakCalculator());
        calculators.put(1, new DistanceCalculator());
        calculators.put(2, new CountCalculator());
    }

    /**
     * Although declared below the constructor, this initializer, like the one for selections, runs
     * before the constructor body, so the puts there find ready arrays. Indexed by dataType.
     */
    public final SparseArray<WorkoutCalculator> calculators = new SparseArray<>();

    // 0 = numbers, 1 = charts
    public int viewMode = 0;
    /**
     * 0, 1 or 2; picks the calculator and selection map in numbers mode and the bar, pie or line
     * chart in chart mode.
     */
    public int dataType = 0;
    // 1 = months, 2 = weeks, 3 = days
    public int range = 3;
    /**
     * When true, numbers mode writes the earlier period's value into emptyLabel and each chart
     * receives a second data set.
     */
    public boolean compareEnabled = false;
    /**
     * Used as the index into the step and count tables, so it must be 0, 1 or 2; any other value
     * throws ArrayIndexOutOfBoundsException once a comparison is built.
     */
    public int periodOffset = 0;

    /**
     * Outer key is dataType, inner key is range, so each data type remembers its own chosen period
     * per range. An entry stays null until setSelection stores one for that pair.
     */
    public SparseArray<SparseArray<TimePeriod>> selections = new SparseArray<>();

    public TimePeriod getSelection() {
        // Null when nothing has been chosen yet for the current dataType and range.
        return selections.get(dataType).get(range);
    }

    public void setSelection(TimePeriod period) {
        // Writes only the slot for the current dataType and range, so those fields must already
        // hold the target pair when a choice is stored.
        selections.get(dataType).put(range, period);
    }

    // Number of periods to step back when comparing with an earlier period.
    public static int getPeriodStep(int type, int range) {
        // type is the period offset 0..2 and range is 3 for days, 2 for weeks, 1 for months; the
        // result is an index distance within the matching period list. Example: weeks with offset
        // 2 gives 12, so the comparison period is 12 entries back. Any other range yields 0.
        switch (range) {
            case 3:
                return new int[]{1, 2, 52}[type];
            case 2:
                return new int[]{1, 2, 12}[type];
            case 1:
                return new int[]{1, 2, 1}[type];
        }
        return 0;
    }

    // Number of chart entries to shift by when comparing with an earlier period.
    public static int getPeriodCount(int type, int range) {
        // Same layout as getPeriodStep but counted in chart buckets: offset 2 shifts daily charts
        // by 365, weekly by 52 and monthly by 12, while offsets 0 and 1 shift by 1 and 2.
        switch (range) {
            case 3:
                return new int[]{1, 2, 365}[type];
            case 2:
                return new int[]{1, 2, 52}[type];
            case 1:
                return new int[]{1, 2, 12}[type];
        }
        return 0;
    }

    public void refresh() {
        // Order matters: updateVisibility hides summaryView and emptyView, then updateCharts may
        // show summaryView again. Swapping the calls would hide the streak summary that
        // updateCharts just showed.
        updateVisibility();
        updateCharts();
    }

    /**
     * Hides every view, then shows only what the current viewMode and dataType need. Here viewMode
     * 1 is chart mode and any other value is treated as numbers mode. Chart mode shows the bar
     * chart for dataType 0, the pie chart with its legend for 1 and the line chart for 2, each
     * together with contentView.
     */
    public final void updateVisibility() {
        final StatisticsActivity activity = (StatisticsActivity) host;
        DialogUtils.setVisibleOrInvisible(activity.subtitleView, false);
        DialogUtils.setVisibleOrInvisible(activity.chartContainer, false);
        DialogUtils.setVisibleOrInvisible(activity.legendView, false);
        DialogUtils.setVisibleOrInvisible(activity.pieChart, false);
        DialogUtils.setVisibleOrInvisible(activity.barChart, false);
        DialogUtils.setVisibleOrInvisible(activity.lineChart, false);
        DialogUtils.setVisibleOrInvisible(activity.contentView, false);

        DialogUtils.setVisibleOrInvisible(activity.emptyView, false);
        DialogUtils.setVisibleOrGone(activity.summaryView, false);

        // Visible for dataTypes 0 and 1 in either mode; dataType 2 leaves it hidden.
        DialogUtils.setVisibleOrInvisible(activity.helpButton, dataType == 1 || dataType == 0);

        switch (viewMode) {
            case 1:
                switch (dataType) {
                    case 0:
                        DialogUtils.setVisibleOrInvisible(activity.barChart, true);
                        DialogUtils.setVisibleOrInvisible(activity.contentView, true);
                        DialogUtils.setVisibleOrInvisible(activity.helpButton, true);
                        break;
                    case 1: {
                        DialogUtils.setVisibleOrInvisible(activity.pieChart, true);
                        DialogUtils.setVisibleOrInvisible(activity.contentView, true);
                        DialogUtils.setVisibleOrInvisible(activity.legendView, true);
                    }
                    break;
                    case 2: {
                        DialogUtils.setVisibleOrInvisible(activity.lineChart, true);
                        DialogUtils.setVisibleOrInvisible(activity.contentView, true);
                    }
                    break;
                }
                break;
            default:
                DialogUtils.setVisibleOrInvisible(activity.subtitleView, true);
                // In numbers mode the chart container takes layout space only while comparing;
                // otherwise setVisibleOrGone removes it.
                DialogUtils.setVisibleOrGone(activity.chartContainer, compareEnabled);
                break;
        }
    }

    /**
     * Fills the views for the current state. Numbers mode writes one calculated total, plus the
     * comparison total when enabled. Chart mode builds data sets from workouts and hands them to
     * the activity together with an earlier-period set, or null when comparison is off.
     */
    public final void updateCharts() {
        switch (viewMode) {
            case 0: {
                // The constructor registers a calculator for each dataType from 0 to 2; any other
                // value ends here with IllegalStateException.
                final WorkoutCalculator calculator = calculators.get(dataType);
                if (calculator == null) {
                    throw new IllegalStateException("Calculators should be made available for all data types.");
                }

                final TimePeriod selection = getSelection();
                // No period chosen yet: the headline shows a formatted 0 and the comparison shows
                // a dash.
                if (selection == null) {
                    final StatisticsActivity activity = (StatisticsActivity) host;
                    activity.subtitleView.setText(activity.integerFormat.format(0));
                    if (compareEnabled) {
                        activity.emptyLabel.setText("-");
                    }
                } else {
                    // The calculator totals the selected period's date range, and integerFormat
                    // turns the result into the headline text.
                    final int value = calculator.calculate(selection.toDateRange());
                    final StatisticsActivity activity = (StatisticsActivity) host;
                    activity.subtitleView.setText(activity.integerFormat.format(value));
                    if (compareEnabled) {
                        TimePeriod selection2 = getSelection();

                        // Picks the list holding periods of the current range. For a range outside
                        // 1..3 the empty list stays, so indexOf returns -1, the index is negative
                        // and the comparison shows a dash.
                        List<TimePeriod> options = new ArrayList<>();
                        switch (range) {
                            case 3:
                                options = days;
                                break;
                            case 2:
                                options = weeks;
                                break;
                            case 1:
                                options = months;
                                break;
                        }

                        TimePeriod compareTo = null;

                        // Example: range 3 with periodOffset 0 gives step 1, so a selection at
                        // index 10 compares with index 9. A selection not found in the list gives
                        // -1 minus the step, which fails the bounds test.
                        int index = options.indexOf(selection2) - getPeriodStep(periodOffset, range);
                        if (index >= 0 && index < options.size()) {
                            compareTo = options.get(index);
                        }
                        if (compareTo != null) {
                            final int value2 = calculator.calculate(compareTo.toDateRange());
                            activity.emptyLabel.setText(activity.integerFormat.format(value2));
                        } else {
                            activity.emptyLabel.setText("-");
                        }
                    }

                    // Shown only for dataType 0 with a label set, and only on this branch, where a
                    // selection exists.
                    if (dataType == 0 && streakLabel != null) {
                        DialogUtils.setVisibleOrGone(activity.summaryView, true);
                        activity.summaryView.setText(
                                activity.getString(R.string.workout_stats_label_uninterrupted_workouts, streakLabel)
                        );
                    }
                }
            }
            break;

            // Here viewMode 0 is numbers mode and every other value builds charts.
            default: {
                switch (dataType) {
                    // Bar chart of totals per bucket across the whole span of the days list.
                    case 0: {
                        // The span runs from the start of the first day to the end of the day
                        // list holds last.
                        final DateRange period = new DateRange((Date) this.days.get(0).toDateRange().first, (Date) this.days.get(this.days.size() - 1).toDateRange().second);

                        // The Statistics object only carries workouts and the span here; the
                        // buckets below are computed directly with DateRangeHelper.evaluateRange
                        // against its renderer.
                        final Statistics statistics = new SummaryStatistics();
                        statistics.renderer.workouts = this.workouts;
                        statistics.period = period;

                        Statistics.ChartData chartData;
                        // Each branch walks the span in buckets of one week for range 2, one day
                        // for range 3 or one calendar month for any other range. Each pass adds
                        // one bar and one x-axis label at the same index i, so groups and entries
                        // stay aligned.
                        switch (range) {
                            case 2: {
                                final Calendar currentDate = Calendar.getInstance();
                                currentDate.setTime((Date) statistics.period.first);

                                // Moves to the first day of the week containing the span start, so
                                // the first bucket can begin before the span does.
                                currentDate.set(Calendar.DAY_OF_WEEK, currentDate.getFirstDayOfWeek());

                                final List<BarEntry> lineEntries = new ArrayList<>();
                                final List<String> xAxis = new ArrayList<>();
                                int i = 0;
                                while (currentDate.getTime().before((Date) statistics.period.second)) {
                                    // Labels read W followed by the week of year, such as W12.
                                    xAxis.add(String.format(Locale.US, "W%d", currentDate.get(Calendar.WEEK_OF_YEAR)));

                                    final Calendar periodStart = (Calendar) currentDate.clone();
                                    CalendarUtils.setStartOfDay(periodStart);
                                    final Date periodStartDate = periodStart.getTime();
                                    // From the start of the first day to the end of the sixth day
                                    // after it, so each bar covers seven whole days.
                                    periodStart.add(Calendar.DAY_OF_WEEK, 6);
                                    CalendarUtils.setEndOfDay(periodStart);
                                    final Date periodEndDate = periodStart.getTime();

                                    final int value = DateRangeHelper.evaluateRange(periodStartDate, periodEndDate, statistics.renderer);

                                    // After the six-day step, the entry carries the month and year
                                    // in which the week ends.
                                    final TimePeriod period2 = new TimePeriod(Calendar.MONTH, periodStart.get(Calendar.MONTH));
                                    period2.year = periodStart.get(Calendar.YEAR);
                                    final BarEntry lineEntry = new BarEntry(i, value);
                                    lineEntry.setData(period2);
                                    lineEntries.add(lineEntry);

                                    i++;
                                    currentDate.add(Calendar.WEEK_OF_YEAR, 1);
                                }

                                BarDataSet lineDataSet = new BarDataSet(lineEntries, "Weekly " + "Trainings");

                                chartData = new SummaryStatistics.SummaryChartData();
                                chartData.chartData = lineDataSet;
                                chartData.groups = xAxis;
                            }
                            break;
                            case 3: {
                                final Calendar currentDate = Calendar.getInstance();
                                currentDate.setTime((Date) statistics.period.first);

                                final List<BarEntry> lineEntries = new ArrayList<>();
                                final List<String> xAxis = new ArrayList<>();
                                int i = 0;
                                // One bar per calendar day until the span end; the loop advances a
                                // day per pass.
                                while (currentDate.getTime().before((Date) statistics.period.second)) {
                                    final int weekDay = currentDate.get(Calendar.DAY_OF_WEEK);
                                    final int firstDay = currentDate.getFirstDayOfWeek();
                                    final String dayOfWeek = currentDate.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
                                    // The label is the upper-cased first letter of the long day
                                    // name plus the day of month, so in English a Monday the 5th
                                    // reads M 5.
                                    final String weekDaySymbol = dayOfWeek != null ? String.valueOf(dayOfWeek.charAt(0)).toUpperCase() : "";

                                    final int monthDay = currentDate.get(Calendar.DAY_OF_MONTH);
                                    xAxis.add(String.format(Locale.US, "%s %d.", weekDaySymbol, monthDay));

                                    final Calendar periodStart = (Calendar) currentDate.clone();
                                    CalendarUtils.setStartOfDay(periodStart);
                                    final Date periodStartDate = periodStart.getTime();
                                    // The same clone is moved to the end of its day, so the bucket
                                    // is exactly that one day.
                                    CalendarUtils.setEndOfDay(periodStart);
                                    final Date periodEndDate = periodStart.getTime();

                                    final int value = DateRangeHelper.evaluateRange(periodStartDate, periodEndDate, statistics.renderer);

                                    // Entry data here is the day's week of year and year.
                                    final TimePeriod period2 = new TimePeriod(Calendar.WEEK_OF_YEAR, periodStart.get(Calendar.WEEK_OF_YEAR));
                                    period2.year = periodStart.get(Calendar.YEAR);
                                    final BarEntry lineEntry = new BarEntry(i, value);
                                    lineEntry.setData(period2);
                                    lineEntries.add(lineEntry);

                                    i++;
                                    currentDate.add(Calendar.DAY_OF_YEAR, 1);
                                }

                                BarDataSet lineDataSet = new BarDataSet(lineEntries, "Daily " + "Trainings");

                                chartData = new SummaryStatistics.SummaryChartData();
                                chartData.chartData = lineDataSet;
                                chartData.groups = xAxis;
                            }
                            break;
                            default: {
                                final Calendar currentDate = Calendar.getInstance();
                                currentDate.setTime((Date) statistics.period.first);

                                // Starting on the 1st of the span's first month makes every bucket
                                // a whole calendar month.
                                currentDate.set(Calendar.DAY_OF_MONTH, 1);

                                final List<BarEntry> lineEntries = new ArrayList<>();
                                final List<String> xAxis = new ArrayList<>();
                                int i = 0;
                                while (currentDate.getTime().before((Date) statistics.period.second)) {
                                    xAxis.add(currentDate.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()));

                                    final Calendar periodStart = (Calendar) currentDate.clone();
                                    CalendarUtils.setStartOfDay(periodStart);
                                    final Date periodStartDate = periodStart.getTime();
                                    periodStart.add(Calendar.MONTH, 1);
                                    // Adding a month and subtracting a day lands on the last day
                                    // of the current month, so a bucket from the 1st of April ends
                                    // on the 30th.
                                    periodStart.add(Calendar.DAY_OF_MONTH, -1);
                                    CalendarUtils.setEndOfDay(periodStart);
                                    final Date periodEndDate = periodStart.getTime();

                                    final int value = DateRangeHelper.evaluateRange(periodStartDate, periodEndDate, statistics.renderer);

                                    // Entry data for monthly bars holds only the year.
                                    final TimePeriod period2 = new TimePeriod(Calendar.YEAR, periodStart.get(Calendar.YEAR));
                                    final BarEntry lineEntry = new BarEntry(i, value);
                                    lineEntry.setData(period2);
                                    lineEntries.add(lineEntry);

                                    i++;
                                    currentDate.add(Calendar.MONTH, 1);
                                }

                                BarDataSet lineDataSet = new BarDataSet(lineEntries, "Weekly " + "Trainings");

                                chartData = new SummaryStatistics.SummaryChartData();
                                chartData.chartData = lineDataSet;
                                chartData.groups = xAxis;
                            }
                        }

                        // The comparison set is this series shifted right by getPeriodCount
                        // buckets, so each x position shows the value from that many buckets
                        // earlier.
                        BarDataSet regualSet = (BarDataSet) chartData.chartData;
                        BarDataSet previousSet = null;
                        if (compareEnabled) {
                            DataSet regularMoreSet = regualSet;

                            int coun = getPeriodCount(periodOffset, range);

                            if (regularMoreSet == null) {
                                throw new IllegalArgumentException("Data set cannot be null");
                            }

                            // The shift is capped at the bucket count, which turns the comparison
                            // into all zeros when the span is shorter than the shift.
                            if (coun > regularMoreSet.getValues().size()) {
                                coun = regularMoreSet.getValues().size();
                            }

                            List<BarEntry> lineEntries2 = new ArrayList<>();
                            for (int i = 0; i < coun; i++) {
                                lineEntries2.add(new BarEntry(i, 0.0F));
                            }

                            // Example: values 4, 0, 2 with a shift of 1 give 0, 4, 0. The first
                            // coun slots are zero and the last coun values drop off, so both sets
                            // keep the same length.
                            int count = regularMoreSet.getValues().size() - coun;
                            for (int i = 0; i < count; i++) {
                                float val = ((BarEntry) regularMoreSet.getValues().get(i)).getY();
                                lineEntries2.add(new BarEntry(i + coun, val));
                            }

                            // previousSet stays null when comparison is off, and populateBarChart
                            // then receives null as its second set.
                            previousSet = new BarDataSet(lineEntries2, null);
                        }
                        ((StatisticsActivity) host).populateBarChart(chartData.groups, regualSet, previousSet);
                    }
                    break;
                    // Pie chart of groups for the selected period only.
                    case 1: {
                        final GroupStatistics statistics = new GroupStatistics();
                        statistics.renderer.workouts = this.workouts;
                        // A selection for dataType 1 and the current range must already be stored;
                        // otherwise getSelection() returns null and this throws
                        // NullPointerException.
                        statistics.period = getSelection().toDateRange();

                        Statistics.ChartData chartData;
                        // All three ranges build the same chart data from statistics.period; the
                        // range only matters through which period was selected.
                        switch (range) {
                            case 3: {
                                chartData = statistics.buildChartData();
                            }
                            break;
                            case 2: {
                                chartData = statistics.buildChartData();
                            }
                            break;
                            default: {
                                chartData = statistics.buildChartData();
                            }
                        }

                        PieDataSet regualSet = (PieDataSet) chartData.chartData;
                        PieDataSet previousSet = null;
                        if (compareEnabled) {
                            int step = getPeriodStep(periodOffset, range);
                            List<TimePeriod> periods;
                            // Unlike numbers mode, any range other than 3 or 2 falls back to
                            // months here.
                            switch (range) {
                                case 3:
                                    periods = days;
                                    break;
                                case 2:
                                    periods = weeks;
                                    break;
                                default:
                                    periods = months;
                                    break;
                            }

                            List<Workout> list = workouts;
                            TimePeriod selection = getSelection();

                            GroupStatistics statistics2 = new GroupStatistics();
                            statistics2.renderer.workouts = list;

                            // The earlier period is used only when it lies inside the list;
                            // otherwise an empty PieDataSet, not null, is passed as the
                            // comparison. Example: weeks with offset 2 step back 12, so a
                            // selection at index 5 gets the empty set.
                            if (step < periods.size() && periods.indexOf(selection) - step >= 0) {
                                TimePeriod otherSelection = periods.get(periods.indexOf(selection) - step);
                                statistics2.period = otherSelection.toDateRange();
                                previousSet = (PieDataSet) statistics2.buildChartData().chartData;
                            } else {
                                previousSet = new PieDataSet(new ArrayList<>(), null);
                            }
                        }
                        ((StatisticsActivity) host).populatePieCharts(regualSet, previousSet);
                    }
                    break;
                    // Line chart across the whole span of the days list, bucketed like the bar
                    // chart.
                    case 2: {
                        // Same span start as the bar chart, ending at the last day.
                        final DateRange period = new DateRange((Date) this.days.get(0).toDateRange().first, (Date) this.days.get(this.days.size() - 1).toDateRange().second);

                        // AlternateStatistics only carries workouts and the span; the values come
                        // from DateRangeHelper.evaluateRange per bucket, as for the bars.
                        final Statistics statistics = new AlternateStatistics();
                        statistics.renderer.workouts = this.workouts;
                        statistics.period = period;

                        Statistics.ChartData chartData;
                        switch (range) {
                            case 2: {
                                final Calendar currentDate = Calendar.getInstance();
                                currentDate.setTime((Date) statistics.period.first);

                                currentDate.set(Calendar.DAY_OF_WEEK, currentDate.getFirstDayOfWeek());

                                final List<Entry> lineEntries = new ArrayList<>();
                                final List<String> xAxis = new ArrayList<>();
                                int i = 0;
                                // Weekly points use week-of-year labels and seven-day spans from
                                // the start of the week's first day, as the weekly bars do.
                                while (currentDate.getTime().before((Date) statistics.period.second)) {
                                    xAxis.add(String.format(Locale.US, "W%d", currentDate.get(Calendar.WEEK_OF_YEAR)));

                                    final Calendar periodStart = (Calendar) currentDate.clone();
                                    CalendarUtils.setStartOfDay(periodStart);
                                    final Date periodStartDate = periodStart.getTime();
                                    periodStart.add(Calendar.DAY_OF_WEEK, 6);
                                    CalendarUtils.setEndOfDay(periodStart);
                                    final Date periodEndDate = periodStart.getTime();

                                    final int value = DateRangeHelper.evaluateRange(periodStartDate, periodEndDate, statistics.renderer);

                                    final TimePeriod period2 = new TimePeriod(Calendar.MONTH, periodStart.get(Calendar.MONTH));
                                    period2.year = periodStart.get(Calendar.YEAR);
                                    final Entry lineEntry = new Entry(i, value);
                                    lineEntry.setData(period2);
                                    lineEntries.add(lineEntry);

                                    i++;
                                    currentDate.add(Calendar.WEEK_OF_YEAR, 1);
                                }

                                LineDataSet lineDataSet = new LineDataSet(lineEntries, "Weekly " + "Trainings");

                                chartData = new AlternateStatistics.AlternateChartData();
                                chartData.chartData = lineDataSet;
                                chartData.groups = xAxis;
                            }
                            break;
                            case 3: {
                                final Calendar currentDate = Calendar.getInstance();
                                currentDate.setTime((Date) statistics.period.first);

                                final List<Entry> lineEntries = new ArrayList<>();
                                final List<String> xAxis = new ArrayList<>();
                                int i = 0;
                                // Daily points use the same letter-and-day labels and single-day
                                // spans as the daily bars.
                                while (currentDate.getTime().before((Date) statistics.period.second)) {
                                    final int weekDay = currentDate.get(Calendar.DAY_OF_WEEK);
                                    final int firstDay = currentDate.getFirstDayOfWeek();
                                    final String dayOfWeek = currentDate.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
                                    final String weekDaySymbol = dayOfWeek != null ? String.valueOf(dayOfWeek.charAt(0)).toUpperCase() : "";

                                    final int monthDay = currentDate.get(Calendar.DAY_OF_MONTH);
                                    xAxis.add(String.format(Locale.US, "%s %d.", weekDaySymbol, monthDay));

                                    final Calendar periodStart = (Calendar) currentDate.clone();
                                    CalendarUtils.setStartOfDay(periodStart);
                                    final Date periodStartDate = periodStart.getTime();
                                    CalendarUtils.setEndOfDay(periodStart);
                                    final Date periodEndDate = periodStart.getTime();

                                    final int value = DateRangeHelper.evaluateRange(periodStartDate, periodEndDate, statistics.renderer);

                                    final TimePeriod period2 = new TimePeriod(Calendar.WEEK_OF_YEAR, periodStart.get(Calendar.WEEK_OF_YEAR));
                                    period2.year = periodStart.get(Calendar.YEAR);
                                    final Entry lineEntry = new Entry(i, value);
                                    lineEntry.setData(period2);
                                    lineEntries.add(lineEntry);

                                    i++;
                                    currentDate.add(Calendar.DAY_OF_YEAR, 1);
                                }

                                LineDataSet lineDataSet = new LineDataSet(lineEntries, "Calories");

                                chartData = new AlternateStatistics.AlternateChartData();
                                chartData.chartData = lineDataSet;
                                chartData.groups = xAxis;
                            }
                            break;
                            default:
                            {
                                final Calendar currentDate = Calendar.getInstance();
                                currentDate.setTime((Date) statistics.period.first);

                                currentDate.set(Calendar.DAY_OF_MONTH, 1);

                                final List<Entry> lineEntries = new ArrayList<>();
                                final List<String> xAxis = new ArrayList<>();
                                int i = 0;
                                // Monthly points are labeled with the short month name and span
                                // the whole month.
                                while (currentDate.getTime().before((Date) statistics.period.second)) {
                                    xAxis.add(currentDate.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()));

                                    final Calendar periodStart = (Calendar) currentDate.clone();
                                    CalendarUtils.setStartOfDay(periodStart);
                                    final Date periodStartDate = periodStart.getTime();
                                    periodStart.add(Calendar.MONTH, 1);
                                    periodStart.add(Calendar.DAY_OF_MONTH, -1);
                                    CalendarUtils.setEndOfDay(periodStart);
                                    final Date periodEndDate = periodStart.getTime();

                                    final int value = DateRangeHelper.evaluateRange(periodStartDate, periodEndDate, statistics.renderer);

                                    final TimePeriod period2 = new TimePeriod(Calendar.YEAR, periodStart.get(Calendar.YEAR));
                                    final Entry lineEntry = new Entry(i, value);
                                    lineEntry.setData(period2);
                                    lineEntries.add(lineEntry);

                                    i++;
                                    currentDate.add(Calendar.MONTH, 1);
                                }

                                LineDataSet lineDataSet = new LineDataSet(lineEntries, "Weekly " + "Trainings");

                                chartData = new AlternateStatistics.AlternateChartData();
                                chartData.chartData = lineDataSet;
                                chartData.groups = xAxis;
                            }
                        }

                        // The comparison line uses the same zero-padded shift as the bar chart,
                        // built from Entry points instead of BarEntry.
                        LineDataSet regualSet = (LineDataSet) chartData.chartData;
                        LineDataSet previousSet = null;
                        if (compareEnabled) {
                            DataSet regularMoreSet = regualSet;

                            int coun = getPeriodCount(periodOffset, range);

                            if (regularMoreSet == null) {
                                throw new IllegalArgumentException("Data set cannot be null");
                            }

                            if (coun > regularMoreSet.getValues().size()) {
                                coun = regularMoreSet.getValues().size();
                            }

                            List<Entry> lineEntries2 = new ArrayList<>();
                            for (int i = 0; i < coun; i++) {
                                lineEntries2.add(new Entry(i, 0.0F));
                            }

                            int count = regularMoreSet.getValues().size() - coun;
                            for (int i = 0; i < count; i++) {
                                float val = ((Entry) regularMoreSet.getValues().get(i)).getY();
                                lineEntries2.add(new Entry(i + coun, val));
                            }

                            previousSet = new LineDataSet(lineEntries2, null);
                        }
                        ((StatisticsActivity) host).populateLineChart(chartData.groups, regualSet, previousSet);
                    }
                    break;
                }
            }
            break;
        }
    }

    /** A chart that holds no data set shows the empty view in its place. */
    public final void handleEmptyData() {
        // Only shows the view; the next refresh hides it again through updateVisibility.
        DialogUtils.setVisibleOrInvisible(((StatisticsActivity) host).emptyView, true);
    }
}
