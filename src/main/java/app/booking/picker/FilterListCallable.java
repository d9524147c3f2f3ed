/*
 * Builds the next state of a picker list and returns it wrapped in an RxJava SingleJust, which
 * holds a value already computed. The constructor used fixes branch. The activity constructor
 * leads to call0, which sorts the selected activities and builds group, top and letter-sectioned
 * lists. The center constructor leads to call1, which folds one toggled center item into copies of
 * the current center lists. The same eight fields carry different meanings per branch, so each
 * method casts them back to its own types.
 */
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

public final class FilterListCallable implements Callable {

    /**
     * The activity constructor sets 0 and the center constructor sets 1; call treats any nonzero
     * value as the center branch.
     */
    public final int branch;
    /**
     * Activity groups in branch 0; currently selected centers in branch 1.
     */
    public final List groups;
    /**
     * Originally selected activities in branch 0; the current top-selected list in branch 1.
     */
    public final List selected;
    /**
     * Ids of the selected activities in branch 0; alphabetically sorted center items in branch 1.
     */
    public final List sorted;
    /**
     * The ActivityPicker in branch 0; the distance-sorted center items in branch 1.
     */
    public final Object owner;
    /**
     * Group-click callback in branch 0; the toggled CenterItemViewModel in branch 1.
     */
    public final Object update;
    /**
     * Info-click callback in branch 0; the CenterPickerFactory in branch 1.
     */
    public final Object context;
    /**
     * Clear-all callback handed to the header item in both branches.
     */
    public final kotlin.jvm.functions.Function0 onClear;
    /**
     * Checked-change callback in branch 0; the originally selected centers in branch 1, used for
     * change detection.
     */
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

    /**
     * Makes two passes over the groups. The first collects every activity whose id is in sorted.
     * The second builds one group item per group and one activity item per activity, marking those
     * found in the first pass. It then derives a top section, a categories section and a
     * letter-sectioned full list, and compares the new selection with the original.
     */
    private final Object call0() {
        Iterable activitiesGroups = this.groups;
        ActivityPicker owner = (ActivityPicker) this.owner;
        kotlin.jvm.functions.Function0 onClear = this.onClear;
        List selected = this.selected;
        List sorted = this.sorted;
        kotlin.jvm.functions.Function1 onActivityGroupClick = (kotlin.jvm.functions.Function1) this.update;
        kotlin.jvm.functions.Function2 onCheckedChange = (kotlin.jvm.functions.Function2) this.original;
        kotlin.jvm.functions.Function1 onInfoClicked = (kotlin.jvm.functions.Function1) this.context;

        // Each check throws a NullPointerException naming the captured value if that value is
        // null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activitiesGroups, "$activitiesGroups");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClear, "$onClearClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selected, "$originalSelectedActivities");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sorted, "$selectedActivitiesIds");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onActivityGroupClick, "$onActivityGroupClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCheckedChange, "$onCheckedChange");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onInfoClicked, "$onInfoClicked");

        // An activity listed in two groups is added once per group here, so res can hold
        // duplicates while topSet does not.
        ArrayList selectedActivities = new ArrayList();
        for (ActivityGroup activityGroup : (Iterable<ActivityGroup>) activitiesGroups) {

            Iterable activities = (Iterable) activityGroup.getActivities();
            ArrayList matchingActivities = new ArrayList();
            for (Object element : activities) {
                Activity it = (Activity) element;
                // Membership is tested with equals on the ids, so sorted must hold values of the
                // type getActivityId returns.
                if (((List) sorted).contains(it.getActivityId())) {
                    matchingActivities.add(element);
                }
            }
            kotlin.collections.CollectionsKt.addAll(selectedActivities, matchingActivities);
        }
        // Name order for the selection; res is a copy that is passed to hasChanged and placed in
        // the result.
        List top = ((List) kotlin.collections.CollectionsKt.sortedWith(selectedActivities, new ActivityByNameComparator<>()));
        List res = ((List) kotlin.collections.CollectionsKt.toList(top));
        // The set gives the second pass a membership lookup per activity, relying on Activity's
        // equals and hashCode.
        Set topSet = kotlin.collections.CollectionsKt.toMutableSet(top);

        ArrayList selectedActivityItems = new ArrayList();
        ArrayList allActivities = new ArrayList();
        ArrayList activityGroupItems = new ArrayList();

        for (ActivityGroup activityGroup : (Iterable<ActivityGroup>) activitiesGroups) {
            ActivityGroupItem groupOwner;
            // Insertion order keeps this group's selected activities in the group's own order.
            Set selectedInGroup = new LinkedHashSet();
            groupOwner = new ActivityGroupItem(owner.getAppContext(), activityGroup, onActivityGroupClick);
            for (Activity activity : activityGroup.getActivities()) {
                boolean isSelected = topSet.contains(activity);

                // The final false marks an item for the full list; the top-section copies below
                // pass true.
                ActivityItem activityItem = new ActivityItem(owner.getAppContext(), activity, onCheckedChange, groupOwner, onInfoClicked, isSelected, false);

                if (isSelected) {
                    selectedInGroup.add(activity);
                    selectedActivityItems.add(activityItem);
                }
                // Every activity gets an item here, selected or not, so allActivities holds one
                // entry per activity per group.
                allActivities.add(activityItem);
            }
            // The group's selection is set before refreshLabels is called.
            groupOwner.setSelectedActivities(selectedInGroup);
            groupOwner.refreshLabels();
            activityGroupItems.add(groupOwner);
        }

        ArrayList topItems = new ArrayList();

        // The top section gets fresh ActivityItem copies, so no item object sits in both lists;
        // the checked state and group owner are carried over.
        for (ActivityItem activityItem : (ArrayList<ActivityItem>) selectedActivityItems) {

            topItems.add(new ActivityItem(
                    owner.getAppContext(),
                    activityItem.getActivity(),
                    onCheckedChange,
                    activityItem.getGroupOwner(),
                    activityItem.getOnInfoClicked(),
                    activityItem.getChecked().get(),
                    true
            ));
        }

        // XOR with true negates, so the clear-all header is added only when at least one activity
        // is selected; index 0 is provisional because the sort below reorders by TOP_SELECTED.
        if (topSet.isEmpty() ^ true) {

            String title = owner.getAppContext().getString(R.string.activities_selection_clear_all_title);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "appContext.getString(R.s…election_clear_all_title)");
            topItems.add(0, new HeaderItemViewModel(title, true, onClear));
        }

        kotlin.collections.CollectionsKt.sortWith(((List) topItems), sorting.ItemComparators.TOP_SELECTED);

        // Same negation: the categories heading goes first only when there is at least one group,
        // and this list is not sorted afterwards.
        if (activityGroupItems.isEmpty() ^ true) {

            String title = owner.getAppContext().getString(R.string.general_categories);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "appContext.getString(R.string.general_categories)");
            activityGroupItems.add(0, new SectionItem(title));
        }

        // A list of zero or one item is already in order.
        if (allActivities.size() > 1) {
            kotlin.collections.CollectionsKt.sortWith(((List) allActivities), new ActivityNameSortComparator<>());
        }

        Set uniqueLetters = new LinkedHashSet();

        ArrayList sortedActivities = new ArrayList();

        // Adds a letter header before the first activity of each initial; digits share '#'
        for (Object element : (ArrayList<ActivityItem>) allActivities) {

            ActivityItem item = (ActivityItem) element;
            // The upper-cased first character keys the section, and StringsKt.first throws
            // NoSuchElementException on an empty name. For the names Yoga, yin, 5k Run in that
            // order, the output is Y, Yoga, yin, #, 5k Run. A letter gets a header only on its
            // first appearance, so sections stay together only if the sort above grouped the
            // initials.
            char key = Character.toUpperCase(kotlin.text.StringsKt.first(item.getActivityName()));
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

        // Compares the name-sorted new selection with the original one through the picker.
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

        // The result is emitted at once to each subscriber; no further work happens on
        // subscription.
        return new io.reactivex.internal.operators.single.SingleJust<>(result);
    }

    /**
     * Copies the incoming center lists and adds the toggled center to the selection. An enabled
     * item then has an updated copy swapped into both sorted lists; a disabled item has a copy
     * appended to the top-selected section. The name-sorted selection feeds change detection, and
     * every center item of the alphabetical list is collected into selected for the new state.
     */
    private final Object call1() {
        List currentSelectedCenters = this.groups;
        List topSelectedList = this.selected;
        List alphabeticallySortedCenters = this.sorted;
        List distanceSortedCenters = (List) this.owner;
        CenterItemViewModel centerItemToUpdate = (CenterItemViewModel) this.update;
        CenterPickerFactory factory = (CenterPickerFactory) this.context;
        kotlin.jvm.functions.Function0 onClearAllClick = this.onClear;
        List originalSelectedCenters = (List) this.original;

        // Same null checks as in call0, each naming its captured value.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentSelectedCenters, "$currentSelectedCenters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topSelectedList, "$topSelectedList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alphabeticallySortedCenters, "$alphabeticallySortedCenters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(distanceSortedCenters, "$distanceSortedCenters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(centerItemToUpdate, "$centerItemToUpdate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factory, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClearAllClick, "$onClearAllClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(originalSelectedCenters, "$originalSelectedCenters");

        // Working on copies leaves the caller's lists unchanged; adding a center that is already
        // present leaves the set as it is.
        Set selectedCenters = kotlin.collections.CollectionsKt.toMutableSet(currentSelectedCenters);
        List topSelected = (List) kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) topSelectedList);
        List alphabeticallySorted = (List) kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) alphabeticallySortedCenters);
        List distanceSorted = (List) kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) distanceSortedCenters);
        ArrayList selected = new ArrayList();

        // The toggled center joins the selection whichever branch follows below.
        selectedCenters.add(centerItemToUpdate.center);

        // Name-sorted selection, used for change detection and returned in the state.
        List top = (List) kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.sortedWith(selectedCenters, new CenterNameComparator<>()));

        // An enabled item is refreshed in place in both sorted lists; a disabled one goes to the
        // top section instead.
        if (centerItemToUpdate.enabled) {

            Center center = centerItemToUpdate.center;
            kotlin.jvm.functions.Function2<Boolean, CenterItemViewModel, kotlin.Unit> onToggled = centerItemToUpdate.onCheckedChange;
            kotlin.jvm.functions.Function1<Center, kotlin.Unit> onShowDetails = centerItemToUpdate.onInfoClicked;
            boolean isChecked = centerItemToUpdate.checked.get();
            Float distance = centerItemToUpdate.getDistance();

            CenterItemViewModel updatedCenterItem = 
                    new CenterItemViewModel(center, onToggled, onShowDetails, isChecked, distance, false, 32);

            // Replace the matching entries in both sorted lists with the updated item
            Iterator alphabeticalIterator = alphabeticallySortedCenters.iterator();
            // Indices come from the unmodified input list while writes go to its copy; remove
            // followed by add keeps the sizes equal, so positions stay aligned. The negative check
            // fires only if the int counter wraps past Integer.MAX_VALUE.
            int alphabeticalIndex = 0;
            while (alphabeticalIterator.hasNext()) {
                Object element = (Object) alphabeticalIterator.next();
                int index = alphabeticalIndex;
                alphabeticalIndex = index + 1;
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Every position whose item equals the updated one is replaced, not just the
                // first.
                if (kotlin.jvm.internal.Intrinsics.areEqual((Diffable) element, updatedCenterItem)) {
                    ArrayList list = (ArrayList) alphabeticallySorted;
                    list.remove(index);
                    list.add(index, updatedCenterItem);
                }
            }

            // Same replacement for the distance-sorted copy.
            Iterator distanceIterator = distanceSortedCenters.iterator();
            int distanceIndex = 0;
            while (distanceIterator.hasNext()) {
                Object element = (Object) distanceIterator.next();
                int index = distanceIndex;
                distanceIndex = index + 1;
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                if (kotlin.jvm.internal.Intrinsics.areEqual((Diffable) element, updatedCenterItem)) {
                    ArrayList list2 = (ArrayList) distanceSorted;
                    list2.remove(index);
                    list2.add(index, updatedCenterItem);
                }
            }
        } else {

            Center center = centerItemToUpdate.center;
            kotlin.jvm.functions.Function2<Boolean, CenterItemViewModel, kotlin.Unit> onToggled = centerItemToUpdate.onCheckedChange;
            kotlin.jvm.functions.Function1<Center, kotlin.Unit> onShowDetails = centerItemToUpdate.onInfoClicked;
            boolean isChecked = centerItemToUpdate.checked.get();
            Float distance = centerItemToUpdate.getDistance();
            
            CenterItemViewModel updatedCenterItem = 
                    new CenterItemViewModel(center, onToggled, onShowDetails, isChecked, distance, true);

            // The cast relies on toMutableList returning an ArrayList.
            ArrayList selectedList = (ArrayList) topSelected;
            // The header is added only while the section is empty, so it appears once; index 0 is
            // provisional until the sort below.
            if (selectedList.isEmpty()) {
                String headerText = factory.context.getString(R.string.bookings_search_options_chosen_centers_heading_title);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(headerText, "appContext.getString(R.s…en_centers_heading_title)");
                selectedList.add(0, new HeaderItemViewModel(headerText, true, onClearAllClick));
            }

            // Appended, then the whole section is ordered by TOP_SELECTED.
            selectedList.add(updatedCenterItem);
            kotlin.collections.CollectionsKt.sortWith(topSelected, ordering.CenterComparators.TOP_SELECTED);
        }

        // Only CenterItemViewModel entries are kept, so headers or other Diffables in the
        // alphabetical list are skipped.
        Iterator iterator = ((ArrayList) alphabeticallySorted).iterator();
        while (iterator.hasNext()) {
            Object element = (Object) iterator.next();
            if (element instanceof CenterItemViewModel) {
                selected.add(element);
            }
        }

        // True when the name-sorted selection differs from the original, as judged by the factory.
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

        // Emitted at once to each subscriber, as in call0.
        return new io.reactivex.internal.operators.single.SingleJust<>(result);
    }

    /**
     * Activity branch: each parameter fills the shared field whose branch-0 meaning is noted at
     * that field.
     */
    public FilterListCallable(List groups, ActivityPicker owner, kotlin.jvm.functions.Function0 onClear, List selected, List sorted, kotlin.jvm.functions.Function1 update, kotlin.jvm.functions.Function2 original, kotlin.jvm.functions.Function1 context) {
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
     * Center branch: branch becomes 1 and each field takes its center meaning.
     */
    public FilterListCallable(List groups, List selected, List sorted, List owner, CenterItemViewModel update, CenterPickerFactory context, kotlin.jvm.functions.Function0 onClear, List original) {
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
