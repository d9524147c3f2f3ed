/*
 * When called, builds a new list holding each activity whose lower-cased name contains the
 * trimmed, lower-cased query, and leaves the input list untouched.
 */
package picker;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import app.booking.picker.ActivityItem;
import app.booking.picker.ActivityPicker;

/**
 * The activities whose name contains the typed text, ignoring case, in the order of the list.
 * Empty text matches every activity.
 */
public final class SearchResultsCallable implements Callable<List<ActivityItem>> {
    public final String query;
    public final ActivityPicker picker;
    public final List<ActivityItem> activities;

    public SearchResultsCallable(String query, ActivityPicker picker, List<ActivityItem> activities) {
        this.query = query;
        this.picker = picker;
        this.activities = activities;
    }

    @Override
    public List<ActivityItem> call() {
        // Trimming lets "  yoga " match "Hot Yoga", and text made only of spaces becomes empty.
        String needle = query.trim().toLowerCase(Locale.getDefault());
        List<ActivityItem> found = new ArrayList<>();
        for (ActivityItem item : activities) {
            // Both sides fold case with the default locale, so matching follows the device
            // language.
            if (item.getActivityName().toLowerCase(Locale.getDefault()).contains(needle)) {
                found.add(item);
            }
        }
        return found;
    }
}
