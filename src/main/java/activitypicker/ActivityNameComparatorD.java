/*
 * Orders activities by name using Kotlin's compareValues, so a null name comes first; non-Activity
 * arguments fail the cast.
 */
package activitypicker;

import com.nordaza.domain.apirx.models.booking.Activity;
import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

public final class ActivityNameComparatorD<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Activity)first).getName(), ((Activity)second).getName());
    }
}
