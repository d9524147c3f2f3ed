package app.booking.picker;

import booking.centerpicker.CenterItemViewModel;
import booking.centerpicker.CenterNameComparator;
import booking.centerpicker.CenterPickerFactory;
import booking.centerpicker.CentersListState;
import com.nordaza.domain.api.model.center.Center;
import com.nordaza.domain.apirx.models.booking.Activity;
import com.nordaza.domain.apirx.models.booking.ActivityGroup;
import com.nordaza.fitnessworld.R;
import app.dialog.Diffable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * One class serves two jobs. The constructor fixes branch, and each field means something
 * different per branch, so the casts in call0 and call1 rely on the matching constructor having
 * been used.
 */
public final class FilterListCallable implements Callable {

    public final int branch;
    public final List groups;
    public final List selected;
    public final List sorted;
    public final Object owner;
    public final Object update;
    public final Object context;
    public final xi.a_2 onClear;
    public final Object original;

    @Override
    public final Object call() {
        // 0 builds the activity lists, any other value the center lists
        switch (branch) {
            case 0:
                return call0();
            default:
                return call1();
        }
    }

    private final Object call0() {
        Iterable activitiesGroups = this.groups;
        ActivityPicker owner = (ActivityPicker) this.owner;
        xi.a_2 onClear = this.onClear;
        List selected = this.selected;
        List sorted = this.sorted;
        xi.l_2 onActivityGroupClick = (xi.l_2) this.update;
        xi.p_2 onCheckedChange = (xi.p_2) this.original;
        xi.l_2 onInfoClicked = (xi.l_2) this.context;

        a2.b_2.g(activitiesGroups, "$activitiesGroups");
        a2.b_2.g(owner, "this$0");
        a2.b_2.g(onClear, "$onClearClick");
        a2.b_2.g(selected, "$originalSelectedActivities");
        a2.b_2.g(sorted, "$selectedActivitiesIds");
        a2.b_2.g(onActivityGroupClick, "$onActivityGroupClick");
        a2.b_2.g(onCheckedChange, "$onCheckedChange");
        a2.b_2.g(onInfoClicked, "$onInfoClicked");

        ArrayList selectedActivities = new ArrayList();
        // Collects, across all groups, the activities whose getActivityId() appears in sorted.
        for (ActivityGroup activityGroup : (Iterable<ActivityGroup>) activitiesGroups) {

            Iterable activities = (Iterable) activityGroup.getActivities();
            ArrayList matchingActivities = new ArrayList();
            for (Object element : activities) {
                Activity it = (Activity) element;
                if (((List) sorted).contains(it.getActivityId())) {
                    matchingActivities.add(element);
                }
            }
            oi.g_2.P(selectedActivities, matchingActivities);
        }
        List top = ((List) oi.i_2.a0(selectedActivities, new ActivityComparator<>()));
        List res = ((List) oi.i_2.e0(top));
        Set topSet = oi.i_2.g0(top);

        ArrayList selectedActivityItems = new ArrayList();
        ArrayList allActivities = new ArrayList();
        ArrayList activityGroupItems = new ArrayList();

        for (ActivityGroup activityGroup : (Iterable<ActivityGroup>) activitiesGroups) {
            ActivityGroupItem groupOwner;
            Set selectedInGroup = new LinkedHashSet();
            groupOwner = new ActivityGroupItem(owner.context, activityGroup, onActivityGroupClick);
            for (Activity activity : activityGroup.getActivities()) {
                // Membership depends on Activity equality, because topSet holds the activities
                // collected above.
                boolean isSelected = topSet.contains(activity);

                ActivityItem activityItem = new ActivityItem(owner.context, activity, onCheckedChange, groupOwner, onInfoClicked, isSelected, false, 64);

                if (isSelected) {
                    selectedInGroup.add(activity);
                    selectedActivityItems.add(activityItem);
                }
                allActivities.add(activityItem);
            }
            // Assigned before refreshLabels() so the labels are built from this group's selection.
            groupOwner.selectedActivities = selectedInGroup;
            groupOwner.refreshLabels();
            activityGroupItems.add(groupOwner);
        }

        ArrayList topItems = new ArrayList();

        for (ActivityItem activityItem : (ArrayList<ActivityItem>) selectedActivityItems) {

            // These are separate items from those in allActivities. They copy the checked state
            // and pass true where the originals passed false.
            topItems.add(new ActivityItem(
                    owner.context,
                    activityItem.activity,
                    onCheckedChange,
                    activityItem.groupOwner,
                    activityItem.onInfoClicked,
                    activityItem.checked.q,
                    true
            ));
        }

        // Same as !isEmpty(); the clear-all header exists only while at least one activity is
        // selected.
        if (topSet.isEmpty() ^ true) {

            String title = owner.context.getString(R.string.activities_selection_clear_all_title);
            a2.b_2.f(title, "appContext.getString(R.s…election_clear_all_title)");
            topItems.add(0, new HeaderItemViewModel(title, true, onClear));
        }

        oi.f_2.O(((List) topItems), o5.b_2.v);

        // The categories heading is added only when there is at least one group.
        if (activityGroupItems.isEmpty() ^ true) {

            String title = owner.context.getString(R.string.general_categories);
            a2.b_2.f(title, "appContext.getString(R.string.general_categories)");
            activityGroupItems.add(0, new SectionItem(title));
        }

        if (allActivities.size() > 1) {
            oi.f_2.O(((List) allActivities), new ActivityNameSortComparator<>());
        }

        Set uniqueLetters = new LinkedHashSet();

        ArrayList sortedActivities = new ArrayList();

        // Adds a letter header before the first activity of each initial; digits share '#'
        for (Object element : (ArrayList<ActivityItem>) allActivities) {

            ActivityItem item = (ActivityItem) element;
            // Relies on allActivities being sorted by name so that each initial's items are
            // contiguous. For example, Abs, aqua, Box gives A, Abs, aqua, B, Box, and 5K and 7Up
            // share a single '#'.
            char key = Character.toUpperCase(gj.n_2.i0(item.activityName));
            char firstLetter;
            if (Character.isDigit(key)) {
                firstLetter = '#';
            } else {
                firstLetter = key;
            }
            if (!uniqueLetters.contains(firstLetter)) {
                ArrayList list = sortedActivities;
                String text = String.valueOf(firstLetter);
                list.add(new SectionItem(text));
                uniqueLetters.add(firstLetter);
            }
            sortedActivities.add(element);
        }

        // Compares the new selection res with selected, the selection the picker started from.
        boolean hasChanged = owner.hasChanged(res, selected);

        ActivitiesGroupsListMapperResult result = new ActivitiesGroupsListMapperResult(
                topItems, 
                sortedActivities, 
                hasChanged, 
                res, 
                allActivities, 
                activityGroupItems, 
                null, 
                null, 
                192
        );

        return new zh.b_2<>(result);
    }

    private final Object call1() {
        List currentSelectedCenters = this.groups;
        List topSelectedList = this.selected;
        List alphabeticallySortedCenters = this.sorted;
        List distanceSortedCenters = (List) this.owner;
        CenterItemViewModel centerItemToUpdate = (CenterItemViewModel) this.update;
        CenterPickerFactory factory = (CenterPickerFactory) this.context;
        xi.a_2 onClearAllClick = this.onClear;
        List originalSelectedCenters = (List) this.original;

        a2.b_2.g(currentSelectedCenters, "$currentSelectedCenters");
        a2.b_2.g(topSelectedList, "$topSelectedList");
        a2.b_2.g(alphabeticallySortedCenters, "$alphabeticallySortedCenters");
        a2.b_2.g(distanceSortedCenters, "$distanceSortedCenters");
        a2.b_2.g(centerItemToUpdate, "$centerItemToUpdate");
        a2.b_2.g(factory, "this$0");
        a2.b_2.g(onClearAllClick, "$onClearAllClick");
        a2.b_2.g(originalSelectedCenters, "$originalSelectedCenters");

        // selectedCenters is a Set, so adding a center that is already selected leaves it
        // unchanged.
        Set selectedCenters = oi.i_2.f0(currentSelectedCenters);
        List topSelected = (List) oi.i_2.e0(topSelectedList);
        List alphabeticallySorted = (List) oi.i_2.e0(alphabeticallySortedCenters);
        List distanceSorted = (List) oi.i_2.e0(distanceSortedCenters);
        ArrayList selected = new ArrayList();

        selectedCenters.add(centerItemToUpdate.center);

        List top = (List) oi.i_2.e0(oi.i_2.a0(selectedCenters, new CenterNameComparator<>()));

        // Enabled items are replaced in place in both sorted lists. Otherwise the item is appended
        // to the top selection list.
        if (centerItemToUpdate.enabled) {

            Center center = centerItemToUpdate.center;
            xi.p_2<Boolean, CenterItemViewModel, ni.m_2> onToggled = centerItemToUpdate.onCheckedChange;
            xi.l_2<Center, ni.m_2> onShowDetails = centerItemToUpdate.onInfoClicked;
            boolean isChecked = centerItemToUpdate.checked.q;
            Float distance = centerItemToUpdate.distance;

            CenterItemViewModel updatedCenterItem = 
                    new CenterItemViewModel(center, onToggled, onShowDetails, isChecked, distance, false, 32);

            // Replace the matching entries in both sorted lists with the updated item
            Iterator alphabeticalIterator = alphabeticallySortedCenters.iterator();
            int alphabeticalIndex = 0;
            while (alphabeticalIterator.hasNext()) {
                Object element = (Object) alphabeticalIterator.next();
                int index = alphabeticalIndex;
                alphabeticalIndex = index + 1;
                // index goes negative only if the counter overflows.
                if (index < 0) {
                    fc.e_2.L();
                    throw null;
                }
                // Every element equal to updatedCenterItem is replaced, not just the first one.
                if (a2.b_2.c((Diffable) element, updatedCenterItem)) {
                    ArrayList list = (ArrayList) alphabeticallySorted;
                    list.remove(index);
                    list.add(index, updatedCenterItem);
                }
            }

            // Same replacement as above, with indices from distanceSortedCenters applied to
            // distanceSorted.
            Iterator distanceIterator = distanceSortedCenters.iterator();
            int distanceIndex = 0;
            while (distanceIterator.hasNext()) {
                Object element = (Object) distanceIterator.next();
                int index = distanceIndex;
                distanceIndex = index + 1;
                if (index < 0) {
                    fc.e_2.L();
                    throw null;
                }
                if (a2.b_2.c((Diffable) element, updatedCenterItem)) {
                    ArrayList list2 = (ArrayList) distanceSorted;
                    list2.remove(index);
                    list2.add(index, updatedCenterItem);
                }
            }
        } else {

            Center center = centerItemToUpdate.center;
            xi.p_2<Boolean, CenterItemViewModel, ni.m_2> onToggled = centerItemToUpdate.onCheckedChange;
            xi.l_2<Center, ni.m_2> onShowDetails = centerItemToUpdate.onInfoClicked;
            boolean isChecked = centerItemToUpdate.checked.q;
            Float distance = centerItemToUpdate.distance;
            
            CenterItemViewModel updatedCenterItem = 
                    new CenterItemViewModel(center, onToggled, onShowDetails, isChecked, distance, true);

            ArrayList selectedList = (ArrayList) topSelected;
            // The heading is created only when the list is empty, so the first selection puts it
            // at position 0.
            if (selectedList.isEmpty()) {
                String headerText = factory.context.getString(R.string.bookings_search_options_chosen_centers_heading_title);
                a2.b_2.f(headerText, "appContext.getString(R.s…en_centers_heading_title)");
                selectedList.add(0, new HeaderItemViewModel(headerText, true, onClearAllClick));
            }

            selectedList.add(updatedCenterItem);
            // Sorted after appending, so the new item takes its ordered place rather than staying
            // last.
            oi.f_2.O(topSelected, f5.d_2.q);
        }

        // Keeps only CenterItemViewModel entries and skips any other Diffable rows in the
        // alphabetical list.
        Iterator iterator = ((ArrayList) alphabeticallySorted).iterator();
        while (iterator.hasNext()) {
            Object element = (Object) iterator.next();
            if (element instanceof CenterItemViewModel) {
                selected.add(element);
            }
        }

        // hasChanged compares the name-sorted selection with the centers selected when the picker
        // opened.
        boolean hasChanged = factory.centersChanged(top, originalSelectedCenters);

        CentersListState result = new CentersListState(
                topSelected, 
                alphabeticallySorted, 
                distanceSorted, 
                hasChanged, 
                top, 
                selected, 
                null, 
                64
        );

        return new zh.b_2<>(result);
    }

    /**
     * Branch 0 holds ActivityPicker in owner, the group-click handler in update, the check handler
     * in original and the info handler in context.
     */
    public FilterListCallable(List groups, ActivityPicker owner, xi.a_2 onClear, List selected, List sorted, xi.l_2 update, xi.p_2 original, xi.l_2 context) {
        this.branch = 0;
        this.groups = groups;
        this.owner = owner;
        this.onClear = onClear;
        this.selected = selected;
        this.sorted = sorted;
        this.update = update;
        this.original = original;
        this.context = context;
    }

    /**
     * Branch 1 holds the distance-sorted list in owner, the item to update in update, the factory
     * in context and the original selection in original.
     */
    public FilterListCallable(List groups, List selected, List sorted, List owner, CenterItemViewModel update, CenterPickerFactory context, xi.a_2 onClear, List original) {
        this.branch = 1;
        this.groups = groups;
        this.selected = selected;
        this.sorted = sorted;
        this.owner = owner;
        this.update = update;
        this.context = context;
        this.onClear = onClear;
        this.original = original;
    }
}
