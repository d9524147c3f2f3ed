/*
 * Runs one of five list-building jobs for the activity and center pickers, chosen by kind, which
 * each constructor fixes. Kind 0 builds the initial activity lists, 1 adds one activity to the
 * selection, 2 recomputes center distances from a location, 3 removes one center from the
 * selection, and any other value builds the initial center lists. The seven Object fields carry
 * each job's inputs in a constructor-specific layout, and each branch of call() casts them back in
 * that layout. Every branch ends by asking the picker or factory whether the selection differs
 * from the original one, and returns its result in a single-value Rx source.
 */
package app.booking.picker;

import android.location.Location;

import app.dialog.Diffable;
import booking.centerpicker.CenterItemViewModel;
import booking.centerpicker.CenterNameComparator2;
import booking.centerpicker.CenterNameOrderComparator;
import booking.centerpicker.CenterNameSortComparator;
import booking.centerpicker.CenterPickerFactory;
import booking.centerpicker.CentersListState;
import booking.centerpicker.ItemYComparator;
import booking.centerpicker.ItemYOrderComparator;
import com.nordaza.domain.api.model.center.Center;
import com.nordaza.domain.apirx.models.booking.Activity;
import com.nordaza.domain.apirx.models.booking.ActivityGroup;
import com.nordaza.fitnessworld.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.internal.operators.single.SingleJust;
import ordering.CenterComparators;
import sorting.ItemComparators;

public final class SelectionBuilder implements Callable {
    /**
     * Fixed by the constructor used; call() switches on it, with 4 falling to the default branch.
     */
    public final int kind;
    public final List first;
    public final List second;
    /**
     * The slots are reused across kinds: third holds the ActivityPicker for kinds 0 and 1, a list
     * for kinds 2 and 3, and the CenterPickerFactory for kind 4. Changing one constructor's
     * assignments requires the matching casts in call() to change with it.
     */
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * Kind 0 layout: preselected activities, groups, picker, clear callback and group callback in
     * order; onInfoClicked goes to sixth and onCheckedChange to seventh.
     */
    public SelectionBuilder(List list, List list2, ActivityPicker activityPicker, kotlin.jvm.functions.Function0 onClearClick, kotlin.jvm.functions.Function1 onActivityGroupClick, kotlin.jvm.functions.Function2 onCheckedChange, kotlin.jvm.functions.Function1 onInfoClicked) {
        this.kind = 0;
        this.first = list;
        this.second = list2;
        this.third = activityPicker;
        this.fourth = onClearClick;
        this.fifth = onActivityGroupClick;
        this.seventh = onCheckedChange;
        this.sixth = onInfoClicked;
    }
    /**
     * Kind 1 layout: current selection, top list, picker, clear-all callback, then the
     * alphabetical list in fifth, the item in sixth and the original selection in seventh.
     */
    public SelectionBuilder(List list, List list2, List list3, ActivityItem activityItem, ActivityPicker activityPicker, kotlin.jvm.functions.Function0 onClearAllClick, List list4) {
        this.kind = 1;
        this.first = list;
        this.second = list2;
        this.fifth = list3;
        this.sixth = activityItem;
        this.third = activityPicker;
        this.fourth = onClearAllClick;
        this.seventh = list4;
    }
    /**
     * Kind 2 layout follows the parameter order: top list, alphabetical list, all centers,
     * factory, current selection, original selection, location.
     */
    public SelectionBuilder(List list, List list2, List list3, CenterPickerFactory centerPickerFactory, List list4, List list5, Location location) {
        this.kind = 2;
        this.first = list;
        this.second = list2;
        this.third = list3;
        this.fourth = centerPickerFactory;
        this.fifth = list4;
        this.sixth = list5;
        this.seventh = location;
    }
    /**
     * Kind 3 layout follows the parameter order: current selection, top list, alphabetical list,
     * distance list, item, factory, original selection.
     */
    public SelectionBuilder(List list, List list2, List list3, List list4, CenterItemViewModel centerItemViewModel, CenterPickerFactory centerPickerFactory, List list5) {
        this.kind = 3;
        this.first = list;
        this.second = list2;
        this.third = list3;
        this.fourth = list4;
        this.fifth = centerItemViewModel;
        this.sixth = centerPickerFactory;
        this.seventh = list5;
    }
    /**
     * Kind 4 layout: preselected centers, all centers, factory, clear callback; onInfoClicked goes
     * to fifth, location to sixth and onCheckedChange to seventh.
     */
    public SelectionBuilder(List list, List list2, CenterPickerFactory centerPickerFactory, kotlin.jvm.functions.Function0 onClearClick, Location location, kotlin.jvm.functions.Function2 onCheckedChange, kotlin.jvm.functions.Function1 onInfoClicked) {
        this.kind = 4;
        this.first = list;
        this.second = list2;
        this.third = centerPickerFactory;
        this.fourth = onClearClick;
        this.sixth = location;
        this.seventh = onCheckedChange;
        this.fifth = onInfoClicked;
    }
    @Override
    public final Object call() {
        switch(this.kind) {
            case 0:{
                // These casts follow the kind 0 constructor's layout, with sixth and seventh read
                // crossed to match it.
                List list = (List)this.first;
                List list2 = (List)this.second;
                final ActivityPicker activityPicker = (ActivityPicker) this.third;
                kotlin.jvm.functions.Function0 onClearClick = (kotlin.jvm.functions.Function0) this.fourth;
                kotlin.jvm.functions.Function1 onActivityGroupClick = (kotlin.jvm.functions.Function1) this.fifth;
                kotlin.jvm.functions.Function2 onCheckedChange = (kotlin.jvm.functions.Function2) this.seventh;
                kotlin.jvm.functions.Function1 onInfoClicked = (kotlin.jvm.functions.Function1) this.sixth;
                // Each check throws, naming the captured input, if it is null, before any list is
                // built.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$preselectedActivities");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "$activitiesGroups");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityPicker, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClearClick, "$onClearClick");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onActivityGroupClick, "$onActivityGroupClick");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCheckedChange, "$onCheckedChange");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onInfoClicked, "$onInfoClicked");
                // Preselected activities are sorted by name; the list copy is returned as the
                // current selection, and the set serves the contains lookups below.
                final List sortedPreselected = kotlin.collections.CollectionsKt.sortedWith(list, new ActivityByNameComparator());
                final List selectedActivities = kotlin.collections.CollectionsKt.toList(sortedPreselected);
                final Set selectedSet = kotlin.collections.CollectionsKt.toMutableSet(sortedPreselected);
                final ArrayList selectedItems = new ArrayList<>();
                final ArrayList allItems = new ArrayList<>();
                final ArrayList groupItems = new ArrayList<>();
                // Each activity gets one ActivityItem, checked when it is preselected. Selected
                // activities also go into the group's set and their items into selectedItems, and
                // every item goes into allItems. An activity listed in two groups therefore yields
                // two items.
                for (final ActivityGroup group : (List<ActivityGroup>) list2) {
                    // This set keeps insertion order, so the group's selection follows the order
                    // of group.getActivities().
                    final Set<Activity> hashSet = new LinkedHashSet<>();
                    final ActivityGroupItem activityGroupItem = new ActivityGroupItem(activityPicker.getAppContext(), group, onActivityGroupClick);
                    for (final Activity activity : group.getActivities()) {
                        final boolean contains = selectedSet.contains(activity);
                        final ActivityItem activityItem = new ActivityItem(activityPicker.getAppContext(), activity, onCheckedChange, activityGroupItem, onInfoClicked, contains, false);
                        if (contains) {
                            hashSet.add(activity);
                            selectedItems.add(activityItem);
                        }
                        allItems.add(activityItem);
                    }
                    // Labels are refreshed only after the group's selected set is stored.
                    activityGroupItem.setSelectedActivities(hashSet);
                    activityGroupItem.refreshLabels();
                    groupItems.add(activityGroupItem);
                }
                final ArrayList arrayList = new ArrayList();
                // The top list gets fresh copies with the last flag true, so its objects are
                // distinct from the ones in allItems.
                for (final ActivityItem activityItem2 : (ArrayList<ActivityItem>) selectedItems) {
                    arrayList.add(new ActivityItem(activityPicker.getAppContext(), activityItem2.getActivity(), onCheckedChange, activityItem2.getGroupOwner(), activityItem2.getOnInfoClicked(), activityItem2.getChecked().get(), true));
                }
                // The header depends on the preselected set, not on the items found. A preselected
                // activity absent from every group still adds the header, giving a top list that
                // holds only it.
                if (!selectedSet.isEmpty()) {
                    final String string = activityPicker.getAppContext().getString(R.string.activities_selection_clear_all_title);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "appContext.getString(R.s\u2026election_clear_all_title)");
                    arrayList.add(0, new HeaderItemViewModel(string, true, onClearClick));
                }
                // The header is inserted at index 0 first, but its final place is set by this
                // comparator.
                kotlin.collections.CollectionsKt.sortWith(arrayList, ItemComparators.TOP_SELECTED);
                // The categories heading stays at index 0, since groupItems is never sorted.
                if (!groupItems.isEmpty()) {
                    final String string2 = activityPicker.getAppContext().getString(R.string.general_categories);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "appContext.getString(R.string.general_categories)");
                    groupItems.add(0, new SectionItem(string2));
                }
                if (allItems.size() > 1) {
                    kotlin.collections.CollectionsKt.sortWith(allItems, new ActivityNameComparator());
                }
                // one heading per first letter; names starting with a digit share '#'
                final Set hashSet2 = new LinkedHashSet();
                final List list3 = new ArrayList();
                for (ActivityItem activityItem3 : (ArrayList<ActivityItem>) allItems) {
                    // first() throws NoSuchElementException for an empty activity name, and
                    // upper-casing folds 'a' and 'A' into one heading. Example: names in the order
                    // Aqua, abs, 4x4 give [A, Aqua, abs, #, 4x4]. A heading is added only the
                    // first time a letter appears, so a letter that reappears after another gets
                    // no second heading.
                    char char1 = Character.toUpperCase(kotlin.text.StringsKt.first(activityItem3.getActivityName()));
                    if (Character.isDigit(char1)) char1 = '#';
                    if (!hashSet2.contains(char1)) {
                        list3.add(new SectionItem(String.valueOf(char1)));
                        hashSet2.add(char1);
                    }
                    list3.add(activityItem3);
                }
                // The result holds the top list, the lettered list, the changed flag, the current
                // selection, the bare items, the group list, the sorted preselection and the raw
                // groups. The flag compares two lists with the same elements in the same order,
                // since selectedActivities is a copy of sortedPreselected.
                return new SingleJust(new ActivitiesGroupsListMapperResult(arrayList, list3, activityPicker.hasChanged(selectedActivities, sortedPreselected), selectedActivities, allItems, groupItems, sortedPreselected, list2));
            }
            case 1:{
                List currentSelectedActivities = (List)this.first;
                List topSelectedList = (List)this.second;
                List alphabeticallySortedActivities = (List)this.fifth;
                ActivityItem activityItemToUpdate = (ActivityItem)this.sixth;
                final ActivityPicker activityPicker2 = (ActivityPicker) this.third;
                kotlin.jvm.functions.Function0 onClearAllClick = (kotlin.jvm.functions.Function0) this.fourth;
                List list = (List) this.seventh;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentSelectedActivities, "$currentSelectedActivities");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topSelectedList, "$topSelectedList");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alphabeticallySortedActivities, "$alphabeticallySortedActivities");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityItemToUpdate, "$activityItemToUpdate");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityPicker2, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClearAllClick, "$onClearAllClick");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$originalSelectedActivities");
                // This mirrors ActivityItemUpdater for an activity being added. The set copy gains
                // the activity, and stays unchanged if it is already present. The top list is
                // copied as mutable because this branch appends to it.
                Set selectedActivitiesSet = kotlin.collections.CollectionsKt.toMutableSet(currentSelectedActivities);
                List topSelectedActivitiesList = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) topSelectedList);
                List<Diffable> alphabeticallySortedActivitiesList = kotlin.collections.CollectionsKt.toList(alphabeticallySortedActivities);
                final List localActivityItems = new ArrayList();
                selectedActivitiesSet.add(activityItemToUpdate.getActivity());
                // The new selection, sorted by name, is returned and compared with the original.
                final List internalList = kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.sortedWith(selectedActivitiesSet, new ActivityByNameComparator2()));
                // A preselected item is only replaced in the alphabetical list, by a copy whose
                // last flag is false; the top list is left as it is.
                if (activityItemToUpdate.isPreselected()) {
                    final ActivityItem activityItem2 = new ActivityItem(activityPicker2.getAppContext(), activityItemToUpdate.getActivity(), activityItemToUpdate.getOnCheckedChange(), activityItemToUpdate.getGroupOwner(), activityItemToUpdate.getOnInfoClicked(), activityItemToUpdate.getChecked().get(), false);
                    // put the refreshed item in place of its equal at the same index
                    int cnt = 0;
                    // This is the same index-aligned replacement in the copy as in
                    // ActivityItemUpdater: copy [A, B, C] with B matching becomes [A, B', C].
                    for (Object diffableViewModel2 : alphabeticallySortedActivities) {
                        int cnt2 = cnt + 1;
                        if (cnt < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        if (kotlin.jvm.internal.Intrinsics.areEqual(diffableViewModel2, activityItem2)) {
                            ArrayList arrayList = (ArrayList) alphabeticallySortedActivitiesList;
                            arrayList.remove(cnt);
                            arrayList.add(cnt, activityItem2);
                        }
                        cnt = cnt2;
                    }
                } else {
                    // Otherwise a copy with the last flag true joins the top list. An empty top
                    // list first gets the clear-all header, so the first addition yields [header,
                    // item] before sorting. The alphabetical list is left as it is in this case.
                    final ActivityItem activityItem2 = new ActivityItem(activityPicker2.getAppContext(), activityItemToUpdate.getActivity(), activityItemToUpdate.getOnCheckedChange(), activityItemToUpdate.getGroupOwner(), activityItemToUpdate.getOnInfoClicked(), activityItemToUpdate.getChecked().get(), true);
                    if (topSelectedActivitiesList.isEmpty()) {
                        final String string = activityPicker2.getAppContext().getString(R.string.activities_selection_clear_all_title);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "appContext.getString(R.s\u2026election_clear_all_title)");
                        ((ArrayList) topSelectedActivitiesList).add(0, new HeaderItemViewModel(string, true, onClearAllClick));
                    }
                    topSelectedActivitiesList.add(activityItem2);
                    kotlin.collections.CollectionsKt.sortWith(topSelectedActivitiesList, ItemComparators.TOP_SELECTED);
                }
                // Only ActivityItem entries are collected, skipping letter headings.
                for (final Diffable diffableViewModel : alphabeticallySortedActivitiesList) {
                    if (diffableViewModel instanceof ActivityItem) {
                        localActivityItems.add(diffableViewModel);
                    }
                }
                return new SingleJust(new ActivitiesGroupsListMapperResult(topSelectedActivitiesList, alphabeticallySortedActivitiesList, activityPicker2.hasChanged(internalList, list), internalList, localActivityItems, null, null, null, 224));
            }
            case 2:{
                List topSelectedList2 = (List) this.first;
                List alphabeticallySortedCentersList = (List) this.second;
                List allCentersList = (List) this.third;
                final CenterPickerFactory centerPicker = (CenterPickerFactory) this.fourth;
                List currentSelectedCenters = (List) this.fifth;
                List originalSelectedCenters = (List) this.sixth;
                Location currentLocation = (Location) this.seventh;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topSelectedList2, "$topSelectedList");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alphabeticallySortedCentersList, "$alphabeticallySortedCenters");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allCentersList, "$allCenters");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(centerPicker, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentSelectedCenters, "$currentSelectedCenters");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(originalSelectedCenters, "$originalSelectedCenters");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentLocation, "$currentLocation");
                // These are copies of the lists, but they share item objects with the caller's
                // lists, so setDistance below is visible through the originals too.
                List topSelectedCentersList = kotlin.collections.CollectionsKt.toList(topSelectedList2);
                List alphabeticallySortedList = kotlin.collections.CollectionsKt.toList(alphabeticallySortedCentersList);
                List allCentersListCopy = kotlin.collections.CollectionsKt.toList(allCentersList);
                for (Diffable diffableViewModel2 : (List<Diffable>) topSelectedCentersList) {
                    if (diffableViewModel2 instanceof CenterItemViewModel) {
                        // distanceBetween writes the distance in meters into results[0], measured
                        // from the current location to the item's center coordinates.
                        float[] results = new float[1];
                        Location.distanceBetween(currentLocation.getLatitude(), currentLocation.getLongitude(), ((CenterItemViewModel)diffableViewModel2).center.getLatitude(), ((CenterItemViewModel)diffableViewModel2).center.getLongitude(), results);
                        ((CenterItemViewModel)diffableViewModel2).setDistance(results[0]);
                    }
                }
                // Same distance update for the full list's center items.
                for (CenterItemViewModel centerItemViewModel : (List<CenterItemViewModel>) allCentersListCopy) {
                    if (centerItemViewModel instanceof CenterItemViewModel) {
                        float[] results2 = new float[1];
                        Location.distanceBetween(currentLocation.getLatitude(), currentLocation.getLongitude(), ((CenterItemViewModel)centerItemViewModel).center.getLatitude(), ((CenterItemViewModel)centerItemViewModel).center.getLongitude(), results2);
                        ((CenterItemViewModel)centerItemViewModel).setDistance(results2[0]);
                    }
                }
                // A copy of the full list is sorted by ItemYOrderComparator; the full-list copy
                // keeps its own order and is returned separately.
                List distanceSortedAllCentersList = kotlin.collections.CollectionsKt.toList(allCentersListCopy);
                if (distanceSortedAllCentersList.size() > 1) {
                    kotlin.collections.CollectionsKt.sortWith((List)distanceSortedAllCentersList, new ItemYOrderComparator());
                }
                // A mutable copy is needed so the centers heading can be prepended at index 0.
                List comparisonResult = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) distanceSortedAllCentersList);
                String string = centerPicker.context.getString(R.string.bookings_search_options_centers_heading_title);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "appContext.getString(R.s\u2026ns_centers_heading_title)");
                SectionItem sectionItemViewModel2 = new SectionItem(string);
                ((ArrayList)comparisonResult).add(0, (Diffable)sectionItemViewModel2);
                // The flag compares the current selection with the original one; this branch
                // leaves the selection itself unchanged.
                boolean stateChanged = centerPicker.centersChanged(currentSelectedCenters, originalSelectedCenters);
                return new SingleJust(new CentersListState((List<Diffable>)topSelectedCentersList, (List<Diffable>)alphabeticallySortedList, (List<Diffable>)comparisonResult, stateChanged, currentSelectedCenters, (List<Diffable>)allCentersListCopy, null, 64));
            }
            case 3:{
                List currentSelectedCenters = (List) this.first;
                List topSelectedCentersList = (List) this.second;
                List alphabeticallySortedCentersList = (List) this.third;
                List distanceSortedCentersList = (List) this.fourth;
                CenterItemViewModel centerItemToUpdate = (CenterItemViewModel) this.fifth;
                CenterPickerFactory centerPicker = (CenterPickerFactory) this.sixth;
                List originalSelectedCenters = (List) this.seventh;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentSelectedCenters, "$currentSelectedCenters");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topSelectedCentersList, "$topSelectedList");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alphabeticallySortedCentersList, "$alphabeticallySortedCenters");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(distanceSortedCentersList, "$distanceSortedCenters");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(centerItemToUpdate, "$centerItemToUpdate");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(centerPicker, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(originalSelectedCenters, "$originalSelectedCenters");
                // This mirrors ActivityItemUpdater for centers: the center leaves the set copy,
                // and the remaining centers, sorted by name, become the new selection.
                Set selectedCentersSet = kotlin.collections.CollectionsKt.toMutableSet(currentSelectedCenters);
                List topSelectedList = kotlin.collections.CollectionsKt.toList(topSelectedCentersList);
                List alphabeticallySortedList = kotlin.collections.CollectionsKt.toList(alphabeticallySortedCentersList);
                List distanceSortedList = kotlin.collections.CollectionsKt.toList(distanceSortedCentersList);
                List toneCenterList = new ArrayList();
                // Removal uses the center's equality; an absent center leaves the set as it was.
                selectedCentersSet.remove(centerItemToUpdate.center);
                List selectedCentersList = kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.sortedWith(selectedCentersSet, new CenterNameOrderComparator()));
                // For an item with enabled set, a copy with the last flag false replaces its equal
                // at the same index in both the alphabetical list and the distance list. Each walk
                // reads the original list and writes the copy.
                if (centerItemToUpdate.enabled) {
                    CenterItemViewModel centerItemViewModel3 = new CenterItemViewModel(centerItemToUpdate.center, centerItemToUpdate.onCheckedChange, centerItemToUpdate.onInfoClicked, centerItemToUpdate.checked.get(), centerItemToUpdate.getDistance(), false, 32);
                    // put the refreshed item in place of its equal in both sorted lists
                    int cnt3 = 0;
                    for (Object diffableViewModel3 : alphabeticallySortedCentersList) {
                        int cnt4 = cnt3 + 1;
                        if (cnt3 < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        if (kotlin.jvm.internal.Intrinsics.areEqual(diffableViewModel3, centerItemViewModel3)) {
                            ArrayList arrayList2 = (ArrayList) alphabeticallySortedList;
                            arrayList2.remove(cnt3);
                            arrayList2.add(cnt3, centerItemViewModel3);
                        }
                        cnt3 = cnt4;
                    }
                    int cnt5 = 0;
                    for (Object diffableViewModel4 : distanceSortedCentersList) {
                        int cnt6 = cnt5 + 1;
                        if (cnt5 < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        if (kotlin.jvm.internal.Intrinsics.areEqual(diffableViewModel4, centerItemViewModel3)) {
                            ArrayList arrayList2 = (ArrayList) distanceSortedList;
                            arrayList2.remove(cnt5);
                            arrayList2.add(cnt5, centerItemViewModel3);
                        }
                        cnt5 = cnt6;
                    }
                } else {
                    // Otherwise the item is rebuilt with the last flag true, and the removal below
                    // searches for this copy.
                    centerItemToUpdate = new CenterItemViewModel(centerItemToUpdate.center, centerItemToUpdate.onCheckedChange, centerItemToUpdate.onInfoClicked, centerItemToUpdate.checked.get(), centerItemToUpdate.getDistance(), true);
                }
                // Only centers are collected, skipping the letter headings of the alphabetical
                // list.
                for (Diffable diffableViewModel5 : (ArrayList<Diffable>) alphabeticallySortedList) {
                    if (diffableViewModel5 instanceof CenterItemViewModel) {
                        toneCenterList.add(diffableViewModel5);
                    }
                }
                ArrayList arrayList3 = (ArrayList) topSelectedList;
                // remove drops the first element equal to the item; no match leaves the list
                // unchanged.
                arrayList3.remove(centerItemToUpdate);
                // When removal leaves only the heading, e.g. [header, X] minus X, the list is
                // emptied.
                if (arrayList3.size() == 1) arrayList3.clear();
                kotlin.collections.CollectionsKt.sortWith(topSelectedList, CenterComparators.TOP_SELECTED);
                // The flag compares the reduced selection with the original one.
                boolean stateChanged2 = centerPicker.centersChanged(selectedCentersList, originalSelectedCenters);
                return new SingleJust(new CentersListState(topSelectedList, alphabeticallySortedList, distanceSortedList, stateChanged2, selectedCentersList, toneCenterList, null, 64));
            }
            // Kind 4 builds the initial center lists.
            default:{
                final List preselectedCentersList = (List)this.first;
                final List allCentersList = (List)this.second;
                final CenterPickerFactory centerPicker = (CenterPickerFactory) this.third;
                kotlin.jvm.functions.Function0 onClearClick = (kotlin.jvm.functions.Function0) this.fourth;
                kotlin.jvm.functions.Function1 onInfoClicked = (kotlin.jvm.functions.Function1) this.fifth;
                Location currentLocation = (Location) this.sixth;
                kotlin.jvm.functions.Function2 onCheckedChange = (kotlin.jvm.functions.Function2) this.seventh;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preselectedCentersList, "$preselectedCenters");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allCentersList, "$centers");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(centerPicker, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClearClick, "$onClearClick");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCheckedChange, "$onCheckedChange");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onInfoClicked, "$onInfoClicked");
                // Preselected centers are sorted by name; the list copy is returned as the current
                // selection, and the set serves the contains lookups.
                final List sortedPreselectedCenters = kotlin.collections.CollectionsKt.sortedWith(preselectedCentersList, new CenterNameSortComparator());
                List topSelectedCentersList2 = kotlin.collections.CollectionsKt.toList(sortedPreselectedCenters);
                Set<Center> selectedCentersSet = kotlin.collections.CollectionsKt.toMutableSet(sortedPreselectedCenters);
                List localActivityItems2 = new ArrayList();
                List localActivityItems3 = new ArrayList();
                // Each center in the full list gets one item, checked when the center is
                // preselected; checked items are also collected for the top list.
                for (Center center : (List<Center>) allCentersList) {
                    // Distance stays null when no location is given; otherwise it is the meters
                    // from the location to the center.
                    Float distance = null;
                    if (currentLocation != null) {
                        float[] results7 = new float[1];
                        Location.distanceBetween(currentLocation.getLatitude(), currentLocation.getLongitude(), center.getLatitude(), center.getLongitude(), results7);
                        distance = results7[0];
                    }
                    boolean contains = selectedCentersSet.contains(center);
                    CenterItemViewModel centerItemViewModel = new CenterItemViewModel(center, onCheckedChange, onInfoClicked, contains, distance, false, 32);
                    if (contains) localActivityItems2.add(centerItemViewModel);
                    localActivityItems3.add(centerItemViewModel);
                }
                ArrayList localArrayList4 = new ArrayList();
                // The top list gets copies with the last flag true, distinct from the items in the
                // full list.
                for (CenterItemViewModel centerItemViewModel2 : (List<CenterItemViewModel>) localActivityItems2) {
                    localArrayList4.add(new CenterItemViewModel(centerItemViewModel2.center, onCheckedChange, centerItemViewModel2.onInfoClicked, centerItemViewModel2.checked.get(), centerItemViewModel2.getDistance(), true));
                }
                // The header is added whenever centers are preselected, even if none of them is in
                // the full list.
                if (!selectedCentersSet.isEmpty()) {
                    String string3 = centerPicker.context.getString(R.string.bookings_search_options_chosen_centers_heading_title);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "appContext.getString(R.s\u2026en_centers_heading_title)");
                    localArrayList4.add(0, new HeaderItemViewModel(string3, true, onClearClick));
                }
                // The header is inserted at index 0, but this comparator decides its final place.
                kotlin.collections.CollectionsKt.sortWith(localArrayList4, CenterComparators.TOP_SELECTED);
                if (localActivityItems3.size() > 1) {
                    // The full list is put in name order, which the lettering loop below reads.
                    kotlin.collections.CollectionsKt.sortWith(localActivityItems3, new CenterNameComparator2());
                }
                // the distance-sorted list is only shown when a location is known
                List distanceSortedCentersList;
                if (currentLocation != null) {
                    distanceSortedCentersList = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) localActivityItems3);
                    // The list is sorted by ItemYComparator, then copied again and given the
                    // centers heading at index 0.
                    if (((ArrayList)distanceSortedCentersList).size() > 1) {
                        kotlin.collections.CollectionsKt.sortWith((List)distanceSortedCentersList, new ItemYComparator());
                    }
                    distanceSortedCentersList = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) distanceSortedCentersList);
                    String string4 = centerPicker.context.getString(R.string.bookings_search_options_centers_heading_title);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string4, "appContext.getString(R.s\u2026ns_centers_heading_title)");
                    SectionItem sectionItemViewModel3 = new SectionItem(string4);
                    ((ArrayList)distanceSortedCentersList).add(0, (Diffable)sectionItemViewModel3);
                } else {
                    // Without a location the distance list is empty and carries no heading.
                    distanceSortedCentersList = new ArrayList();
                }
                // one heading per first letter; names starting with a digit share '#'
                final Set hashSet = new LinkedHashSet();
                final List localCenterList = new ArrayList();
                for (CenterItemViewModel centerItemViewModel3 : (List<CenterItemViewModel>) localActivityItems3) {
                    // first() throws NoSuchElementException on an empty name, and lower-case
                    // initials fold into the upper-case heading. Example: names in the order Bay,
                    // bridge, 7 Hills give [B, Bay, bridge, #, 7 Hills].
                    char char1 = Character.toUpperCase(kotlin.text.StringsKt.first(centerItemViewModel3.name));
                    if (Character.isDigit(char1)) char1 = '#';
                    if (!hashSet.contains(char1)) {
                        localCenterList.add(new SectionItem(String.valueOf(char1)));
                        hashSet.add(char1);
                    }
                    localCenterList.add(centerItemViewModel3);
                }
                // As in kind 0, the flag compares a list with a copy of itself.
                boolean stateChanged3 = centerPicker.centersChanged(topSelectedCentersList2, sortedPreselectedCenters);
                // The state carries the top list, lettered list, distance list, flag, selection,
                // bare items and the sorted preselection.
                CentersListState state = new CentersListState(localArrayList4, (List<Diffable>)localCenterList, distanceSortedCentersList, stateChanged3, topSelectedCentersList2, (List)localActivityItems3, sortedPreselectedCenters);
                return new SingleJust(state);
            }
        }
    }
}
