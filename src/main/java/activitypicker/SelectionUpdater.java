/*
 * Computes the selection that results from toggling one activity row. It works on a set copy, so
 * the caller's list is left as it was, and adding a duplicate or removing a missing activity
 * changes nothing. Only the activity is read from the item; its checked state is not touched here.
 */
package activitypicker;

import app.booking.picker.ActivityItem;
import kotlin.collections.CollectionsKt;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import io.reactivex.internal.operators.single.SingleJust;

/**
 * Adds or removes one item's activity in the selection and returns the name-sorted result in a
 * SingleJust.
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
                Set linkedHashSet = CollectionsKt.toMutableSet(this.currentSelectedActivities);
                linkedHashSet.add(this.activityItemToUpdate.getActivity());
                // Example: [Cycling] with Boxing added gives [Boxing, Cycling].
                selectedActivities = CollectionsKt.toList(CollectionsKt.sortedWith(linkedHashSet, new ActivityNameComparator<>()));
                return new SingleJust<>(selectedActivities);
            }
            default: {
                List selectedActivities;
                Set linkedHashSet = CollectionsKt.toMutableSet(this.currentSelectedActivities);
                // Example: [Boxing, Cycling] with Boxing removed gives [Cycling]; removing an
                // absent activity just returns the others sorted.
                linkedHashSet.remove(this.activityItemToUpdate.getActivity());
                selectedActivities = CollectionsKt.toList(CollectionsKt.sortedWith(linkedHashSet, new ActivityNameComparatorD<>()));
                return new SingleJust<>(selectedActivities);
            }
        }
    }
}
