package app.booking.picker;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import adapter.DiffableViewModel;
import data.DataWrapper;
import result.ResultWrapper;
import sorting.ItemComparators;

/**
 * Unchecks one activity. Returns the updated top and alphabetical lists, the new selection, and
 * whether that selection differs from the original.
 */
public final class ActivityItemUpdater implements Callable {
    public final ActivityItem activityItemToUpdate;
    public final List currentSelectedActivities;
    public final List topSelectedList;
    public final List alphabeticallySortedActivities;
    public final ActivityPicker picker;
    public final List originalSelectedActivities;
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
        a2.b_2.g(currentSelectedActivities, "$currentSelectedActivities");
        a2.b_2.g(topSelectedList, "$topSelectedList");
        a2.b_2.g(alphabeticallySortedActivities, "$alphabeticallySortedActivities");
        a2.b_2.g(activityItem, "$activityItemToUpdate");
        a2.b_2.g(activityPicker, "this$0");
        a2.b_2.g(originalSelectedActivities, "$originalSelectedActivities");
        final Set selectedActivitySet = oi.i_2.f0(currentSelectedActivities);
        final List selectedActivityItemsList = oi.i_2.e0(topSelectedList);
        final List<DiffableViewModel> allActivitiesList2 = oi.i_2.e0(alphabeticallySortedActivities);
        final List selectedActivityList = new ArrayList();
        // Removing the activity and sorting with UncheckedActivityComparator gives the new
        // selection. If the activity was not in the set, the selection stays the same.
        selectedActivitySet.remove(activityItem.activity);
        final List internalList = oi.i_2.e0(oi.i_2.a0(selectedActivitySet, new UncheckedActivityComparator()));
        // A preselected item has its alphabetical entry swapped for a refreshed copy with the flag
        // false. Any other item is rebuilt with the flag true, the form of the top-list entries,
        // so the remove below targets that entry.
        if (activityItem.isPreselected) {
            final ActivityItem activityItem2 = new ActivityItem(activityPicker.context, activityItem.activity, activityItem.onCheckedChange, activityItem.groupOwner, activityItem.onInfoClicked, activityItem.checked.q, false, 64);
            // put the refreshed item in place of its equal at the same index
            int cnt = 0;
            // The loop walks the input list while editing allActivitiesList2. Remove then add at
            // the same index keeps the positions aligned.
            for (final Object diffableViewModel2 : alphabeticallySortedActivities) {
                final int n2 = cnt + 1;
                if (cnt < 0) {
                    fc.e_2.L();
                    throw null;
                }
                if (a2.b_2.c(diffableViewModel2, activityItem2)) {
                    final ArrayList arrayList = (ArrayList)allActivitiesList2;
                    arrayList.remove(cnt);
                    arrayList.add(cnt, activityItem2);
                }
                cnt = n2;
            }
        } else {
            activityItem = new ActivityItem(activityPicker.context, activityItem.activity, activityItem.onCheckedChange, activityItem.groupOwner, activityItem.onInfoClicked, activityItem.checked.q, true);
        }
        final ArrayList<ActivityItem> list = (ArrayList<ActivityItem>)selectedActivityItemsList;
        list.remove(activityItem);
        // only the heading is left, so drop it too
        if (list.size() == 1) {
            list.clear();
        }
        oi.f_2.O(selectedActivityItemsList, ItemComparators.TOP_SELECTED);
        // Headings are dropped, and only ActivityItem entries make up the plain list.
        for (final DiffableViewModel diffableViewModel : allActivitiesList2) {
            if (diffableViewModel instanceof ActivityItem) {
                selectedActivityList.add(diffableViewModel);
            }
        }
        return ResultWrapper.wrap(new DataWrapper(new ActivitiesGroupsListMapperResult(selectedActivityItemsList, allActivitiesList2, activityPicker.hasChanged(internalList, originalSelectedActivities), internalList, selectedActivityList, null, null, null, 224)));
    }
}
