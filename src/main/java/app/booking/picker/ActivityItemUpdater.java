/*
 * Computes the activity picker's next state when one activity leaves the selection. call() works
 * on copies of the incoming lists: it drops the item's activity from the selected set, swaps a
 * rebuilt item into the alphabetical list when the item is preselected, and removes the matching
 * entry from the top list. It then wraps the lists, together with the picker's hasChanged verdict,
 * in a single-value Rx source. The constructor only stores its inputs, and the picker supplies the
 * app context for rebuilt items.
 */
package app.booking.picker;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import app.dialog.Diffable;
import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.plugins.RxJavaPlugins;
import sorting.ItemComparators;

public final class ActivityItemUpdater implements Callable {
    public final ActivityItem activityItemToUpdate;
    public final List currentSelectedActivities;
    public final List topSelectedList;
    public final List alphabeticallySortedActivities;
    public final ActivityPicker picker;
    public final List originalSelectedActivities;
    /**
     * Argument order is current selection, top list, alphabetical list, item, picker, original
     * selection. The four lists share the raw List type, so a swapped argument still compiles.
     */
    public ActivityItemUpdater(List list, List list2, List list3, ActivityItem activityItem, ActivityPicker activityPicker, List list4) {
        this.currentSelectedActivities = list;
        this.topSelectedList = list2;
        this.alphabeticallySortedActivities = list3;
        this.activityItemToUpdate = activityItem;
        this.picker = activityPicker;
        this.originalSelectedActivities = list4;
    }
    @Override
    public final Object call() {
        final List currentSelectedActivities = this.currentSelectedActivities;
        final List topSelectedList = this.topSelectedList;
        final List alphabeticallySortedActivities = this.alphabeticallySortedActivities;
        ActivityItem activityItem = this.activityItemToUpdate;
        final ActivityPicker activityPicker = this.picker;
        final List originalSelectedActivities = this.originalSelectedActivities;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentSelectedActivities, "$currentSelectedActivities");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topSelectedList, "$topSelectedList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alphabeticallySortedActivities, "$alphabeticallySortedActivities");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityItem, "$activityItemToUpdate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityPicker, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(originalSelectedActivities, "$originalSelectedActivities");
        // This is a set copy, so the removal below never touches the caller's list; duplicate
        // activities collapse into one entry.
        final Set selectedActivitySet = kotlin.collections.CollectionsKt.toMutableSet(currentSelectedActivities);
        final List selectedActivityItemsList = kotlin.collections.CollectionsKt.toList(topSelectedList);
        final List<Diffable> allActivitiesList2 = kotlin.collections.CollectionsKt.toList(alphabeticallySortedActivities);
        final List selectedActivityList = new ArrayList();
        selectedActivitySet.remove(activityItem.getActivity());
        // The remaining selection, sorted by name, is both returned and compared with the original
        // selection.
        final List internalList = kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.sortedWith(selectedActivitySet, new ActivityByNameComparator3()));
        if (activityItem.isPreselected()) {
            // In the preselected case the item is rebuilt with the same activity, callbacks, group
            // and current checked state, but with the last flag set to false.
            final ActivityItem activityItem2 = new ActivityItem(activityPicker.getAppContext(), activityItem.getActivity(), activityItem.getOnCheckedChange(), activityItem.getGroupOwner(), activityItem.getOnInfoClicked(), activityItem.getChecked().get(), false);
            // put the refreshed item in place of its equal at the same index
            int cnt = 0;
            // The loop walks the original list but edits the copy. Both hold the same elements in
            // the same order, so the index found here addresses the same slot. Example: copy [A,
            // B, C] with B matching gives remove(1) then add(1, B'), i.e. [A, B', C].
            for (final Object diffableViewModel2 : alphabeticallySortedActivities) {
                final int n2 = cnt + 1;
                // cnt turns negative only after Integer.MAX_VALUE elements, where the index would
                // overflow.
                if (cnt < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                if (kotlin.jvm.internal.Intrinsics.areEqual(diffableViewModel2, activityItem2)) {
                    final ArrayList arrayList = (ArrayList)allActivitiesList2;
                    arrayList.remove(cnt);
                    arrayList.add(cnt, activityItem2);
                }
                cnt = n2;
            }
        } else {
            // Otherwise the item is rebuilt with the last flag true, and the removal below
            // searches for this copy.
            activityItem = new ActivityItem(activityPicker.getAppContext(), activityItem.getActivity(), activityItem.getOnCheckedChange(), activityItem.getGroupOwner(), activityItem.getOnInfoClicked(), activityItem.getChecked().get(), true);
        }
        final ArrayList<ActivityItem> list = (ArrayList<ActivityItem>)selectedActivityItemsList;
        list.remove(activityItem);
        // only the heading is left, so drop it too
        if (list.size() == 1) {
            // Example: [heading, X] minus X leaves one entry, which is cleared to an empty list.
            list.clear();
        }
        kotlin.collections.CollectionsKt.sortWith(selectedActivityItemsList, ItemComparators.TOP_SELECTED);
        // Only ActivityItem entries are kept, so section headings in the alphabetical list are
        // left out.
        for (final Diffable diffableViewModel : allActivitiesList2) {
            if (diffableViewModel instanceof ActivityItem) {
                selectedActivityList.add(diffableViewModel);
            }
        }
        return RxJavaPlugins.onAssembly(new SingleJust(new ActivitiesGroupsListMapperResult(selectedActivityItemsList, allActivitiesList2, activityPicker.hasChanged(internalList, originalSelectedActivities), internalList, selectedActivityList, null, null, null, 224)));
    }
}
