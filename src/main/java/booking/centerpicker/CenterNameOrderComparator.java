/*
 * Orders Centers by name through compareValues: a null name sorts before any other, and the rest
 * follow String ordering, which is case-sensitive.
 */
package booking.centerpicker;

import com.nordaza.domain.api.model.center.Center;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CenterNameOrderComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((Center) t).getName(), ((Center) t2).getName());
    }
}
