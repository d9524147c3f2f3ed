/*
 * Sorts Activity objects by name through Kotlin compareValues, which puts a null name before any
 * other; other element types throw ClassCastException.
 */
package app.booking.picker;

import com.nordaza.domain.apirx.models.booking.Activity;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ActivityByNameComparator2<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Activity) obj).getName(), ((Activity) obj2).getName());
    }
}
