/*
 * Orders data points by date, earliest first, before they are charted.
 */
package chart;

import java.util.Comparator;

public class CategoryOrder {

    public static final Comparator<DataPoint2> dateComparator = (first, second) -> first.date.compareTo(second.date);

}
