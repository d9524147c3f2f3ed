/*
 * Rebuilds a group's rows so every activity row is checked (mode 0) or unchecked (other modes),
 * and updates the selection to match. Headers are copied as new instances with the same title and
 * clear-all settings, activity rows are recreated with the same callbacks and owner, and any other
 * row type is dropped. It returns the rows in their input order plus the selection sorted by name,
 * already wrapped in a Single.
 */
package activitypicker;

import app.booking.picker.ActivityItem;
import app.booking.picker.HeaderItemViewModel;
import app.dialog.Diffable;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import io.reactivex.internal.operators.single.SingleJust;

public final class ActivitySelectionMapper implements Callable {

    // 0 selects every listed activity, any other value deselects them
    public final int mode;
    /**
     * The selection before this change; it may include activities from other groups, which both
     * modes keep.
     */
    public final List currentSelectedActivities;
    /**
     * Rows to rebuild; the loop's cast fails on any element that is not a Diffable.
     */
    public final List alphabeticallySortedActivities;
    public final ActivityPicker picker;

    public ActivitySelectionMapper(List currentSelectedActivities, List alphabeticallySortedActivities, ActivityPicker picker, int mode) {
        this.mode = mode;
        this.currentSelectedActivities = currentSelectedActivities;
        this.alphabeticallySortedActivities = alphabeticallySortedActivities;
        this.picker = picker;
    }

    @Override
    public final Object call() {
        switch (mode) {
            case 0: {
                List selectedActivities;
                // Works on a copy, so the caller's list is not changed here; the set also drops
                // duplicates.
                Set linkedHashSet = CollectionsKt.toMutableSet(this.currentSelectedActivities);
                ArrayList arrayList = new ArrayList();
                for (Diffable diffable : (Iterable<Diffable>) this.alphabeticallySortedActivities) {
                    if (diffable instanceof HeaderItemViewModel) {
                        HeaderItemViewModel headerItemViewModel = (HeaderItemViewModel)diffable;
                        diffable = new HeaderItemViewModel(headerItemViewModel.title, headerItemViewModel.showClearAll, headerItemViewModel.onClearAllClick);
                    } else if (diffable instanceof ActivityItem) {
                        ActivityItem activityItem = (ActivityItem)diffable;
                        // Adding an activity that is already selected has no effect, since the set
                        // keeps one copy.
                        linkedHashSet.add(activityItem.getActivity());
                        diffable = new ActivityItem(this.picker.context, activityItem.getActivity(), activityItem.getOnCheckedChange(), activityItem.getGroupOwner(), activityItem.getOnInfoClicked(), true, false);
                    } else {
                        // Rows of any other type are left out of the output rather than copied.
                        continue;
                    }
                    arrayList.add(diffable);
                }
                // Example: selection [Yoga] plus rows for Cycling and Boxing gives [Boxing,
                // Cycling, Yoga].
                selectedActivities = CollectionsKt.toList(CollectionsKt.sortedWith(linkedHashSet, new ActivityNameComparatorE<>()));
                return new SingleJust<>(new ActivitiesGroupMapperResult(arrayList, selectedActivities));
            }
            default: {
                List selectedActivities;
                Set linkedHashSet = CollectionsKt.toMutableSet(this.currentSelectedActivities);
                ArrayList arrayList = new ArrayList();
                for (Diffable diffable : (Iterable<Diffable>) this.alphabeticallySortedActivities) {
                    if (diffable instanceof HeaderItemViewModel) {
                        HeaderItemViewModel headerItemViewModel = (HeaderItemViewModel)diffable;
                        diffable = new HeaderItemViewModel(headerItemViewModel.title, headerItemViewModel.showClearAll, headerItemViewModel.onClearAllClick);
                    } else if (diffable instanceof ActivityItem) {
                        ActivityItem activityItem = (ActivityItem)diffable;
                        // Removing an activity that was not selected has no effect; activities
                        // without a row here stay selected.
                        linkedHashSet.remove(activityItem.getActivity());
                        diffable = new ActivityItem(this.picker.context, activityItem.getActivity(), activityItem.getOnCheckedChange(), activityItem.getGroupOwner(), activityItem.getOnInfoClicked(), false, false);
                    } else {
                        continue;
                    }
                    arrayList.add(diffable);
                }
                // Example: selection [Boxing, Yoga] with a row only for Boxing gives [Yoga].
                selectedActivities = CollectionsKt.toList(CollectionsKt.sortedWith(linkedHashSet, new ActivityNameComparatorB<>()));
                return new SingleJust<>(new ActivitiesGroupMapperResult(arrayList, selectedActivities));
            }
        }
    }
}
