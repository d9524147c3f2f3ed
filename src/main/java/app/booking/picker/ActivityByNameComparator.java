/*
 * Orders Activity objects by name with Kotlin compareValues, so a null name sorts first; a
 * non-Activity element throws ClassCastException.
 */
package app.booking.picker;

import com.nordaza.domain.apirx.models.booking.Activity;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ActivityByNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Activity) obj).getName(), ((Activity) obj2).getName());
    }
}
