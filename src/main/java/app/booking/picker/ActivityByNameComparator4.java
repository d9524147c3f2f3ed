/*
 * Orders Activity objects by their names using Kotlin compareValues, so null names come first;
 * non-Activity elements fail with ClassCastException.
 */
package app.booking.picker;

import com.nordaza.domain.apirx.models.booking.Activity;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ActivityByNameComparator4<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Activity) obj).getName(), ((Activity) obj2).getName());
    }
}
