/*
 * Builds the bar chart data for one weekday of a center's capacity, as a Callable that can run off
 * the main thread. It takes that day's hourly occupancy list. If the day is today, it raises the
 * current hour's bar to the live occupancy. It scales every bar against the day's highest
 * occupancy. Today's current hour also gets a highlight ratio for the live share within that bar.
 * Legend entries carry each hour and show a label on every columns-th entry.
 */
package app.chart;

import app.dravivik.Weekday;
import capacity.CapacityExtensionsKt;
import com.nordaza.domain.api.model.center.Center;
import com.nordaza.domain.api.model.center.CenterCapacity;
import com.nordaza.domain.api.model.center.CenterChartDataItem;
import com.nordaza.fitnessworld.centers.view.CenterCapacityChartBarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.concurrent.Callable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtilsKt;

public final class GraphDataCallable implements Callable {
    public final Center center;
    public final Weekday weekday;
    /**
     * Interval between shown legend labels; it is used as a divisor, so zero makes call throw
     * ArithmeticException.
     */
    public final int columns;

    public GraphDataCallable(Center center, Weekday weekday, int columns) {
        this.center = center;
        this.weekday = weekday;
        this.columns = columns;
    }

    @Override
    public final Object call() throws Exception {
        //Throws exception if capacity is null
        Center center = this.center;
        Weekday weekday = this.weekday;
        int columns = this.columns;

        Intrinsics.checkNotNullParameter(center, "$center");
        Intrinsics.checkNotNullParameter(weekday, "$weekday");
        CenterCapacity capacity = center.getCapacity();
        if (capacity == null) {
            Object id = center.getId();
            throw new Exception("Capacity object is null for center with id " + id);
        }

        // Reads the device clock's current day and hour; the day is compared with
        // weekday.getCalendarValue() to tell whether the chart is for today.
        int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        int hourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

        //Get all stats for the given day
        Iterable dayChart;
        switch (weekday) {
            case MONDAY: {
                dayChart = capacity.getChartData().getMonday();
                break;
            }
            case TUESDAY: {
                dayChart = capacity.getChartData().getTuesday();
                break;
            }
            case WEDNESDAY: {
                dayChart = capacity.getChartData().getWednesday();
                break;
            }
            case THURSDAY: {
                dayChart = capacity.getChartData().getThursday();
                break;
            }
            case FRIDAY: {
                dayChart = capacity.getChartData().getFriday();
                break;
            }
            case SATURDAY: {
                dayChart = capacity.getChartData().getSaturday();
                break;
            }
            case SUNDAY: {
                dayChart = capacity.getChartData().getSunday();
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }

        //Fixate chart so we know it has the more up-to-date real time data
        ArrayList fixedChart = new ArrayList(CollectionsKt.collectionSizeOrDefault(dayChart, 10));
        for (Object temp : dayChart) {
            CenterChartDataItem it = (CenterChartDataItem) temp;
            // Raises today's bar for the current clock hour up to the live occupancy, but never lowers
            // it. For example, a stored 12 with a live 20 becomes 20, while a stored 25 stays 25.
            if (dayOfWeek == weekday.getCalendarValue() && (it.getHour() == hourOfDay) &&
                    (it.getOccupancy() < capacity.getCurrentOccupancy())) {
                // A new item is built, so the stored day list is left as it was.
                it = new CenterChartDataItem(
                        it.getHour(), capacity.getCurrentOccupancy());
            }
            fixedChart.add(it);
        }

        //Get max capacity, used for scale
        Iterator iterator = fixedChart.iterator();
        Object maxItem;
        if (!iterator.hasNext()) {
            maxItem = null;
        } else {
            maxItem = iterator.next();
            if (iterator.hasNext()) {
                int maxOccupancy = ((CenterChartDataItem) maxItem).getOccupancy();
                do {
                    Object candidate = iterator.next();
                    int occupancy = ((CenterChartDataItem) candidate).getOccupancy();
                    if (maxOccupancy < occupancy) {
                        maxItem = candidate;
                        maxOccupancy = occupancy;
                    }
                } while (iterator.hasNext());
            }
        }
        Integer maxCapacity;
        if (maxItem == null) {
            maxCapacity = null;
        } else {
            maxCapacity = ((CenterChartDataItem) maxItem).getOccupancy();
        }
        // With no items for the day, the center's max capacity is used instead; the bar and legend
        // lists are then empty anyway.
        if (maxCapacity == null) {
            maxCapacity = capacity.getMaxCapacity();
        }

        //Define the data points
        Iterable sum = fixedChart;
        ArrayList graphItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(sum, 10));
        for (Object temp2 : sum) {
            CenterChartDataItem it = (CenterChartDataItem) temp2;
            // Float division against the day's peak, so the tallest bar is 1.0: occupancy 15 with
            // a peak of 60 gives 0.25. If every occupancy is 0, 0/0 gives NaN rather than
            // throwing.
            float ratio = (float) it.getOccupancy() / maxCapacity;

            //Highlight the current hour of today
            Float highlightRatio = null;
            if (dayOfWeek == weekday.getCalendarValue() && hourOfDay == it.getHour()) {
                // Example: live 10, bar 25, ratio 0.5 gives (10 / 25) * 0.5 = 0.2. After the lift
                // above, a live count at or above the stored value gives exactly the bar's ratio.
                highlightRatio = ((float) capacity.getCurrentOccupancy() / it.getOccupancy()) * ratio;
                //Limit it so it never goes beyond the regular bar
                if (ratio < highlightRatio) {
                    highlightRatio = ratio;
                }
            }
            // The same live value is attached to every bar, computed once per item.
            Integer currentCapacity = CapacityExtensionsKt.currentCapacity(capacity);
            graphItems.add(new CenterCapacityChartBarView.GraphItem(ratio, highlightRatio, currentCapacity));
        }

        //Define the captions
        Iterable legendSource = fixedChart;
        ArrayList graphLegendItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(legendSource, 10));
        int i = 0;
        for (Object temp3 : legendSource) {
            // The counter only goes negative after an int overflow, and then this helper throws.
            if (i < 0) {
                AppUtilsKt.throwIndexOverflow();
            }
            CenterChartDataItem it = (CenterChartDataItem) temp3;
            int show = columns;
            // With columns 3, the entries at indices 0, 3, 6 and so on show their hour label and
            // the rest hide it.
            int x = i % show;
            boolean showVal = x == 0;
            graphLegendItems.add(new CenterCapacityChartBarView.LegendItem(it.getHour(), showVal));
            i++;
        }

        return new ChartData.CapacityGraphData(weekday, graphItems, graphLegendItems);
    }
}
