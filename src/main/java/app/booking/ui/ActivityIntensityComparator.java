/*
 * Sorts Activity objects by ascending intensity level. compareValues puts null levels first, and a
 * non-Activity element fails the cast.
 */
package app.booking.ui;

import com.nordaza.domain.apirx.models.booking.Activity;

import java.util.Comparator;

public final class ActivityIntensityComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Activity) first).getIntensityLevel(), ((Activity) second).getIntensityLevel());
    }
}
