/*
 * Sorts center item view models by getDistance, smallest first; null distances come before all
 * others, and elements of other types fail the cast.
 */
package booking.centerpicker;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ItemYOrderComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((CenterItemViewModel) t).getDistance(), ((CenterItemViewModel) t2).getDistance());
    }
}
