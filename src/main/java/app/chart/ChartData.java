/*
 * Holds CapacityGraphData, the result of building one weekday's capacity chart: the weekday, its
 * bar items and its legend items. Equality and hash code use all three fields, so results built
 * from equal inputs compare equal.
 */
package app.chart;

import app.dravivik.Weekday;
import com.nordaza.fitnessworld.centers.view.CenterCapacityChartBarView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChartData {

    public static final class CapacityGraphData {
        public final Weekday weekday;
        public final List<CenterCapacityChartBarView.GraphItem> graphItems;
        public final List<CenterCapacityChartBarView.LegendItem> legendItems;

        public CapacityGraphData(Weekday weekday, List<CenterCapacityChartBarView.GraphItem> graphItems, List<CenterCapacityChartBarView.LegendItem> legendItems) {
            this.weekday = weekday;
            this.graphItems = graphItems;
            this.legendItems = legendItems;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CapacityGraphData)) {
                return false;
            }
            CapacityGraphData it = (CapacityGraphData) other;
            // Identity comparison is enough because Weekday is an enum, as the switch over it
            // elsewhere shows.
            if (weekday !=  it.weekday) {
                return false;
            }
            // areEqual is a null-safe equals; lists compare element by element, in order.
            if (!Intrinsics.areEqual(graphItems, it.graphItems)) {
                return false;
            }
            if (!Intrinsics.areEqual(legendItems, it.legendItems)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Every field must be non-null, because the hashCode of each is called directly.
            return (((weekday.hashCode() * 31)
                    + graphItems.hashCode()) * 31)
                    + legendItems.hashCode();
        }

        @Override
        public String toString() {
            return "CapacityGraphData(weekday=" + weekday
                    + ", graphItems=" + graphItems
                    + ", legendItems=" + legendItems + ')';
        }

    }

}
