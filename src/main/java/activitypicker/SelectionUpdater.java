package activitypicker;

import app.booking.picker.ActivityItem;
import collections.ListUtilsKt;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import sources.DataWrapper;

/**
 * Adds or removes one item's activity in the selection and returns the name-sorted result in a
 * DataWrapper.
 */
public final class SelectionUpdater implements Callable {

    // 0 adds the item's activity to the selection, any other value removes it
    public final int mode;
    public final List currentSelectedActivities;
    public final ActivityItem activityItemToUpdate;

    public SelectionUpdater(List currentSelectedActivities, ActivityItem activityItemToUpdate, int mode) {
        this.mode = mode;
        this.currentSelectedActivities = currentSelectedActivities;
        this.activityItemToUpdate = activityItemToUpdate;
    }

    @Override
    public final Object call() {
        switch (mode) {
            case 0: {
                List selectedActivities;
                Set linkedHashSet = ListUtilsKt.toMutableSet(this.currentSelectedActivities);
                // Adding an already selected activity changes nothing, since the set holds no
                // duplicates.
                linkedHashSet.add(this.activityItemToUpdate.activity);
                selectedActivities = ListUtilsKt.toList(ListUtilsKt.sortedWith(linkedHashSet, new ActivityNameComparator<>()));
                return new DataWrapper<>(selectedActivities);
            }
            default: {
                List selectedActivities;
                Set linkedHashSet = ListUtilsKt.toMutableSet(this.currentSelectedActivities);
                // Removing an activity that is not selected leaves the selection as it was.
                linkedHashSet.remove(this.activityItemToUpdate.activity);
                selectedActivities = ListUtilsKt.toList(ListUtilsKt.sortedWith(linkedHashSet, new ActivityNameComparatorD<>()));
                return new DataWrapper<>(selectedActivities);
            }
        }
    }
}
