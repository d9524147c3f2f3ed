package activitypicker;

import com.nordaza.domain.apirx.models.booking.Activity;
import comparisons.ComparisonUtils;
import java.util.Comparator;

/**
 * Orders activities by name; any non-Activity argument throws ClassCastException.
 */
public final class ActivityNameComparatorB<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonUtils.compareValues(((Activity)first).getName(), ((Activity)second).getName());
    }
}
