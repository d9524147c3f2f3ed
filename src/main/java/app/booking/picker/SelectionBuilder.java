package app.booking.picker;

import android.location.Location;

import adapter.DiffableViewModel;
import booking.centerpicker.CenterItemViewModel;
import centerpicker.CenterNameComparator;
import booking.centerpicker.CenterNameOrderComparator;
import booking.centerpicker.CenterNameSortComparator;
import booking.centerpicker.CenterPickerFactory;
import booking.centerpicker.CentersListState;
import centerpicker.DistanceComparator;
import centerpicker.DistanceOrderComparator;
import com.nordaza.domain.api.model.center.Center;
import com.nordaza.domain.apirx.models.booking.Activity;
import com.nordaza.domain.apirx.models.booking.ActivityGroup;
import com.nordaza.fitnessworld.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import data.DataWrapper;
import ordering.CenterComparators;
import sorting.ItemComparators;

/**
 * Builds the picker list states. The kind field picks the branch of call(): 0 builds the initial
 * activity lists, 1 checks an activity, 2 refreshes center distances, 3 unchecks a center, and any
 * other value builds the initial center lists. Each constructor fixes the kind and what each of
 * the seven slots holds.
 */
public final class SelectionBuilder implements Callable {
    public final int kind;
    public final List first;
    public final List second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * Kind 0. onCheckedChange goes in seventh and onInfoClicked in sixth, and call() reads them
     * back from those same slots, so both sides must change together.
     */
    public SelectionBuilder(List list, List list2, ActivityPicker activityPicker, xi.a_2 onClearClick, xi.l_2 onActivityGroupClick, xi.p_2 onCheckedChange, xi.l_2 onInfoClicked) {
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
     * Kind 1. The alphabetical list goes in fifth, the item being checked in sixth and the
     * original selection in seventh.
     */
    public SelectionBuilder(List list, List list2, List list3, ActivityItem activityItem, ActivityPicker activityPicker, xi.a_2 onClearAllClick, List list4) {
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
     * Kind 2. The location whose distances are applied goes in seventh.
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
     * Kind 3. The center item being unchecked goes in fifth.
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
     * Kind 4, handled by the default branch. Unlike kind 0, onInfoClicked goes in fifth and the
     * location in sixth. The location may be null; the default branch checks for that before
     * computing distances.
     */
    public SelectionBuilder(List list, List list2, CenterPickerFactory centerPickerFactory, xi.a_2 onClearClick, Location location, xi.p_2 onCheckedChange, xi.l_2 onInfoClicked) {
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
                List list = (List)this.first;
                List list2 = (List)this.second;
                final ActivityPicker activityPicker = (ActivityPicker) this.third;
                xi.a_2 onClearClick = (xi.a_2) this.fourth;
                xi.l_2 onActivityGroupClick = (xi.l_2) this.fifth;
                xi.p_2 onCheckedChange = (xi.p_2) this.seventh;
                xi.l_2 onInfoClicked = (xi.l_2) this.sixth;
                a2.b_2.g(list, "$preselectedActivities");
                a2.b_2.g(list2, "$activitiesGroups");
                a2.b_2.g(activityPicker, "this$0");
                a2.b_2.g(onClearClick, "$onClearClick");
                a2.b_2.g(onActivityGroupClick, "$onActivityGroupClick");
                a2.b_2.g(onCheckedChange, "$onCheckedChange");
                a2.b_2.g(onInfoClicked, "$onInfoClicked");
                // The preselected activities, sorted with ActivityByNameComparator, are both the
                // starting selection and the baseline passed to hasChanged.
                final List sortedPreselected = oi.i_2.a0(list, new ActivityByNameComparator());
                final List selectedActivities = oi.i_2.e0(sortedPreselected);
                // Every activity of every group is tested against this set. An activity listed in
                // several groups is marked checked, and collected, once per group.
                final Set selectedSet = oi.i_2.g0(sortedPreselected);
                final ArrayList selectedItems = new ArrayList<>();
                final ArrayList allItems = new ArrayList<>();
                final ArrayList groupItems = new ArrayList<>();
                for (final ActivityGroup group : (List<ActivityGroup>) list2) {
                    final Set<Activity> hashSet = new LinkedHashSet<>();
                    // refreshLabels runs only after selectedActivities has been assigned, so it
                    // sees this group's checked activities.
                    final ActivityGroupItem activityGroupItem = new ActivityGroupItem(activityPicker.context, group, onActivityGroupClick);
                    for (final Activity activity : group.getActivities()) {
                        final boolean contains = selectedSet.contains(activity);
                        final ActivityItem activityItem = new ActivityItem(activityPicker.context, activity, onCheckedChange, activityGroupItem, onInfoClicked, contains, false, 64);
                        if (contains) {
                            hashSet.add(activity);
                            selectedItems.add(activityItem);
                        }
                        allItems.add(activityItem);
                    }
                    activityGroupItem.selectedActivities = hashSet;
                    activityGroupItem.refreshLabels();
                    groupItems.add(activityGroupItem);
                }
                final ArrayList arrayList = new ArrayList();
                // Top-list entries are new items built with the last flag set to true, separate
                // from the alphabetical entries. Each keeps the group owner and info callback of
                // its source item.
                for (final ActivityItem activityItem2 : (ArrayList<ActivityItem>) selectedItems) {
                    arrayList.add(new ActivityItem(activityPicker.context, activityItem2.activity, onCheckedChange, activityItem2.groupOwner, activityItem2.onInfoClicked, activityItem2.checked.q, true));
                }
                // The clear-all header exists only when something is preselected. The uncheck path
                // relies on this: a top list of size 1 means only the header is left.
                if (!selectedSet.isEmpty()) {
                    final String string = activityPicker.context.getString(R.string.activities_selection_clear_all_title);
                    a2.b_2.f(string, "appContext.getString(R.s\u2026election_clear_all_title)");
                    arrayList.add(0, new HeaderItemViewModel(string, true, onClearClick));
                }
                oi.f_2.O(arrayList, ItemComparators.TOP_SELECTED);
                if (!groupItems.isEmpty()) {
                    final String string2 = activityPicker.context.getString(R.string.general_categories);
                    a2.b_2.f(string2, "appContext.getString(R.string.general_categories)");
                    groupItems.add(0, new SectionItem(string2));
                }
                // The sort is skipped for zero or one item. The letter headings below depend on
                // this name order, because a heading is emitted the first time a letter is seen;
                // unsorted input would separate items from their heading.
                if (allItems.size() > 1) {
                    oi.f_2.O(allItems, new ActivityNameComparator());
                }
                // one heading per first letter; names starting with a digit share '#'
                final Set hashSet2 = new LinkedHashSet();
                final List list3 = new ArrayList();
                // Example: items in the order Aqua, Arms, Bike, 3x3 give A, Aqua, Arms, B, Bike,
                // #, 3x3.
                for (ActivityItem activityItem3 : (ArrayList<ActivityItem>) allItems) {
                    char char1 = Character.toUpperCase(gj.n_2.i0(activityItem3.activityName));
                    if (Character.isDigit(char1)) char1 = '#';
                    if (!hashSet2.contains(char1)) {
                        list3.add(new SectionItem(String.valueOf(char1)));
                        hashSet2.add(char1);
                    }
                    list3.add(activityItem3);
                }
                return new DataWrapper(new ActivitiesGroupsListMapperResult(arrayList, list3, activityPicker.hasChanged(selectedActivities, sortedPreselected), selectedActivities, allItems, groupItems, sortedPreselected, list2));
            }
            case 1:{
                List currentSelectedActivities = (List)this.first;
                List topSelectedList = (List)this.second;
                List alphabeticallySortedActivities = (List)this.fifth;
                ActivityItem activityItemToUpdate = (ActivityItem)this.sixth;
                final ActivityPicker activityPicker2 = (ActivityPicker) this.third;
                xi.a_2 onClearAllClick = (xi.a_2) this.fourth;
                List list = (List) this.seventh;
                a2.b_2.g(currentSelectedActivities, "$currentSelectedActivities");
                a2.b_2.g(topSelectedList, "$topSelectedList");
                a2.b_2.g(alphabeticallySortedActivities, "$alphabeticallySortedActivities");
                a2.b_2.g(activityItemToUpdate, "$activityItemToUpdate");
                a2.b_2.g(activityPicker2, "this$0");
                a2.b_2.g(onClearAllClick, "$onClearAllClick");
                a2.b_2.g(list, "$originalSelectedActivities");
                // Checking an activity: the activity joins the selection set, and the set sorted
                // with CheckedActivityComparator becomes the new selection that is compared
                // against the original.
                Set selectedActivitiesSet = oi.i_2.f0(currentSelectedActivities);
                List topSelectedActivitiesList = oi.i_2.e0(topSelectedList);
                List<DiffableViewModel> alphabeticallySortedActivitiesList = oi.i_2.e0(alphabeticallySortedActivities);
                final List localActivityItems = new ArrayList();
                selectedActivitiesSet.add(activityItemToUpdate.activity);
                final List internalList = oi.i_2.e0(oi.i_2.a0(selectedActivitiesSet, new CheckedActivityComparator()));
                // An item flagged isPreselected only has its alphabetical entry replaced by a
                // refreshed copy with the flag false. Any other item gets a new top-list entry
                // built with the flag true.
                if (activityItemToUpdate.isPreselected) {
                    final ActivityItem activityItem2 = new ActivityItem(activityPicker2.context, activityItemToUpdate.activity, activityItemToUpdate.onCheckedChange, activityItemToUpdate.groupOwner, activityItemToUpdate.onInfoClicked, activityItemToUpdate.checked.q, false, 64);
                    // put the refreshed item in place of its equal at the same index
                    int cnt = 0;
                    // The loop walks the input list while editing
                    // alphabeticallySortedActivitiesList. Removing and adding at the same index
                    // keeps the length and the later positions unchanged, so cnt stays a valid
                    // index for both lists.
                    for (Object diffableViewModel2 : alphabeticallySortedActivities) {
                        int cnt2 = cnt + 1;
                        // cnt is negative only after int overflow; this path never continues the
                        // loop.
                        if (cnt < 0) {
                            fc.e_2.L();
                            throw null;
                        }
                        if (a2.b_2.c(diffableViewModel2, activityItem2)) {
                            ArrayList arrayList = (ArrayList) alphabeticallySortedActivitiesList;
                            arrayList.remove(cnt);
                            arrayList.add(cnt, activityItem2);
                        }
                        cnt = cnt2;
                    }
                } else {
                    final ActivityItem activityItem2 = new ActivityItem(activityPicker2.context, activityItemToUpdate.activity, activityItemToUpdate.onCheckedChange, activityItemToUpdate.groupOwner, activityItemToUpdate.onInfoClicked, activityItemToUpdate.checked.q, true);
                    // An empty top list means this is the first checked item, so the clear-all
                    // header is added at index 0 before the item.
                    if (topSelectedActivitiesList.isEmpty()) {
                        final String string = activityPicker2.context.getString(R.string.activities_selection_clear_all_title);
                        a2.b_2.f(string, "appContext.getString(R.s\u2026election_clear_all_title)");
                        ((ArrayList) topSelectedActivitiesList).add(0, new HeaderItemViewModel(string, true, onClearAllClick));
                    }
                    topSelectedActivitiesList.add(activityItem2);
                    // The list is re-sorted after appending so the new item takes its TOP_SELECTED
                    // position.
                    oi.f_2.O(topSelectedActivitiesList, ItemComparators.TOP_SELECTED);
                }
                // The plain item list leaves out the letter headings and keeps only ActivityItem
                // entries.
                for (final DiffableViewModel diffableViewModel : alphabeticallySortedActivitiesList) {
                    if (diffableViewModel instanceof ActivityItem) {
                        localActivityItems.add(diffableViewModel);
                    }
                }
                return new DataWrapper(new ActivitiesGroupsListMapperResult(topSelectedActivitiesList, alphabeticallySortedActivitiesList, activityPicker2.hasChanged(internalList, list), internalList, localActivityItems, null, null, null, 224));
            }
            case 2:{
                List topSelectedList2 = (List) this.first;
                List alphabeticallySortedCentersList = (List) this.second;
                List allCentersList = (List) this.third;
                final CenterPickerFactory centerPicker = (CenterPickerFactory) this.fourth;
                List currentSelectedCenters = (List) this.fifth;
                List originalSelectedCenters = (List) this.sixth;
                Location currentLocation = (Location) this.seventh;
                a2.b_2.g(topSelectedList2, "$topSelectedList");
                a2.b_2.g(alphabeticallySortedCentersList, "$alphabeticallySortedCenters");
                a2.b_2.g(allCentersList, "$allCenters");
                a2.b_2.g(centerPicker, "this$0");
                a2.b_2.g(currentSelectedCenters, "$currentSelectedCenters");
                a2.b_2.g(originalSelectedCenters, "$originalSelectedCenters");
                a2.b_2.g(currentLocation, "$currentLocation");
                // Only distances change here. The alphabetical list is passed through as it is,
                // and the distance-sorted list is rebuilt.
                List topSelectedCentersList = oi.i_2.e0(topSelectedList2);
                List alphabeticallySortedList = oi.i_2.e0(alphabeticallySortedCentersList);
                List allCentersListCopy = oi.i_2.e0(allCentersList);
                // setDistance changes the items themselves, not the list that holds them.
                for (DiffableViewModel diffableViewModel2 : (ArrayList<DiffableViewModel>) topSelectedCentersList) {
                    if (diffableViewModel2 instanceof CenterItemViewModel) {
                        float[] results = new float[1];
                        // distanceBetween writes the distance in meters to results[0].
                        Location.distanceBetween(currentLocation.getLatitude(), currentLocation.getLongitude(), ((CenterItemViewModel)diffableViewModel2).center.getLatitude(), ((CenterItemViewModel)diffableViewModel2).center.getLongitude(), results);
                        ((CenterItemViewModel)diffableViewModel2).setDistance(results[0]);
                    }
                }
                for (CenterItemViewModel centerItemViewModel : (ArrayList<CenterItemViewModel>) allCentersListCopy) {
                    if (centerItemViewModel instanceof CenterItemViewModel) {
                        float[] results2 = new float[1];
                        Location.distanceBetween(currentLocation.getLatitude(), currentLocation.getLongitude(), ((CenterItemViewModel)centerItemViewModel).center.getLatitude(), ((CenterItemViewModel)centerItemViewModel).center.getLongitude(), results2);
                        ((CenterItemViewModel)centerItemViewModel).setDistance(results2[0]);
                    }
                }
                List distanceSortedAllCentersList = oi.i_2.e0(allCentersListCopy);
                // The sort runs only with two or more items. The centers heading is then inserted
                // at index 0, ahead of the nearest center.
                if (((ArrayList)distanceSortedAllCentersList).size() > 1) {
                    oi.f_2.O((List)distanceSortedAllCentersList, new DistanceOrderComparator());
                }
                List comparisonResult = oi.i_2.e0(distanceSortedAllCentersList);
                String string = centerPicker.context.getString(R.string.bookings_search_options_centers_heading_title);
                a2.b_2.f(string, "appContext.getString(R.s\u2026ns_centers_heading_title)");
                SectionItem sectionItemViewModel2 = new SectionItem(string);
                ((ArrayList)comparisonResult).add(0, (DiffableViewModel)sectionItemViewModel2);
                // The changed flag compares selections only, and a location update leaves the
                // selection as it was.
                boolean stateChanged = centerPicker.centersChanged(currentSelectedCenters, originalSelectedCenters);
                return new DataWrapper(new CentersListState((List<DiffableViewModel>)topSelectedCentersList, (List<DiffableViewModel>)alphabeticallySortedList, (List<DiffableViewModel>)comparisonResult, stateChanged, currentSelectedCenters, (List<DiffableViewModel>)allCentersListCopy, null, 64));
            }
            case 3:{
                List currentSelectedCenters = (List) this.first;
                List topSelectedCentersList = (List) this.second;
                List alphabeticallySortedCentersList = (List) this.third;
                List distanceSortedCentersList = (List) this.fourth;
                CenterItemViewModel centerItemToUpdate = (CenterItemViewModel) this.fifth;
                CenterPickerFactory centerPicker = (CenterPickerFactory) this.sixth;
                List originalSelectedCenters = (List) this.seventh;
                a2.b_2.g(currentSelectedCenters, "$currentSelectedCenters");
                a2.b_2.g(topSelectedCentersList, "$topSelectedList");
                a2.b_2.g(alphabeticallySortedCentersList, "$alphabeticallySortedCenters");
                a2.b_2.g(distanceSortedCentersList, "$distanceSortedCenters");
                a2.b_2.g(centerItemToUpdate, "$centerItemToUpdate");
                a2.b_2.g(centerPicker, "this$0");
                a2.b_2.g(originalSelectedCenters, "$originalSelectedCenters");
                // Unchecking a center: the center leaves the selection set, and the remaining
                // centers, sorted with CenterNameOrderComparator, become the new selection.
                Set selectedCentersSet = oi.i_2.f0(currentSelectedCenters);
                List topSelectedList = oi.i_2.e0(topSelectedCentersList);
                List alphabeticallySortedList = oi.i_2.e0(alphabeticallySortedCentersList);
                List distanceSortedList = oi.i_2.e0(distanceSortedCentersList);
                List toneCenterList = new ArrayList();
                selectedCentersSet.remove(centerItemToUpdate.center);
                List selectedCentersList = oi.i_2.e0(oi.i_2.a0(selectedCentersSet, new CenterNameOrderComparator()));
                // An enabled item is replaced by a refreshed copy with the flag false in both the
                // alphabetical and the distance lists. Otherwise the item is rebuilt with the flag
                // true, the form the top-list entries have, so the remove below targets that
                // entry.
                if (centerItemToUpdate.enabled) {
                    CenterItemViewModel centerItemViewModel3 = new CenterItemViewModel(centerItemToUpdate.center, centerItemToUpdate.onCheckedChange, centerItemToUpdate.onInfoClicked, centerItemToUpdate.checked.q, centerItemToUpdate.distance, false, 32);
                    // put the refreshed item in place of its equal in both sorted lists
                    int cnt3 = 0;
                    // The loop walks the input list while editing the copy. Remove then add at the
                    // same index keeps the length and the later positions unchanged.
                    for (Object diffableViewModel3 : alphabeticallySortedCentersList) {
                        int cnt4 = cnt3 + 1;
                        if (cnt3 < 0) {
                            fc.e_2.L();
                            throw null;
                        }
                        if (a2.b_2.c(diffableViewModel3, centerItemViewModel3)) {
                            ArrayList arrayList2 = (ArrayList) alphabeticallySortedList;
                            arrayList2.remove(cnt3);
                            arrayList2.add(cnt3, centerItemViewModel3);
                        }
                        cnt3 = cnt4;
                    }
                    int cnt5 = 0;
                    // The distance list gets the same index-preserving swap.
                    for (Object diffableViewModel4 : distanceSortedCentersList) {
                        int cnt6 = cnt5 + 1;
                        if (cnt5 < 0) {
                            fc.e_2.L();
                            throw null;
                        }
                        if (a2.b_2.c(diffableViewModel4, centerItemViewModel3)) {
                            ArrayList arrayList2 = (ArrayList) distanceSortedList;
                            arrayList2.remove(cnt5);
                            arrayList2.add(cnt5, centerItemViewModel3);
                        }
                        cnt5 = cnt6;
                    }
                } else {
                    centerItemToUpdate = new CenterItemViewModel(centerItemToUpdate.center, centerItemToUpdate.onCheckedChange, centerItemToUpdate.onInfoClicked, centerItemToUpdate.checked.q, centerItemToUpdate.distance, true);
                }
                // The plain center list is taken from the alphabetical list and leaves out the
                // letter headings.
                for (DiffableViewModel diffableViewModel5 : (ArrayList<DiffableViewModel>) alphabeticallySortedList) {
                    if (diffableViewModel5 instanceof CenterItemViewModel) {
                        toneCenterList.add(diffableViewModel5);
                    }
                }
                ArrayList arrayList3 = (ArrayList) topSelectedList;
                arrayList3.remove(centerItemToUpdate);
                // A single remaining entry is the chosen-centers header, so it is dropped too and
                // the top section disappears.
                if (arrayList3.size() == 1) arrayList3.clear();
                oi.f_2.O(topSelectedList, CenterComparators.TOP_SELECTED);
                boolean stateChanged2 = centerPicker.centersChanged(selectedCentersList, originalSelectedCenters);
                return new DataWrapper(new CentersListState(topSelectedList, alphabeticallySortedList, distanceSortedList, stateChanged2, selectedCentersList, toneCenterList, null, 64));
            }
            default:{
                final List preselectedCentersList = (List)this.first;
                final List allCentersList = (List)this.second;
                final CenterPickerFactory centerPicker = (CenterPickerFactory) this.third;
                xi.a_2 onClearClick = (xi.a_2) this.fourth;
                xi.l_2 onInfoClicked = (xi.l_2) this.fifth;
                Location currentLocation = (Location) this.sixth;
                xi.p_2 onCheckedChange = (xi.p_2) this.seventh;
                a2.b_2.g(preselectedCentersList, "$preselectedCenters");
                a2.b_2.g(allCentersList, "$centers");
                a2.b_2.g(centerPicker, "this$0");
                a2.b_2.g(onClearClick, "$onClearClick");
                a2.b_2.g(onCheckedChange, "$onCheckedChange");
                a2.b_2.g(onInfoClicked, "$onInfoClicked");
                // The preselected centers, sorted by name, are both the starting selection and the
                // baseline passed to centersChanged.
                final List sortedPreselectedCenters = oi.i_2.a0(preselectedCentersList, new CenterNameSortComparator());
                List topSelectedCentersList2 = oi.i_2.e0(sortedPreselectedCenters);
                Set<Center> selectedCentersSet = oi.i_2.g0(sortedPreselectedCenters);
                List localActivityItems2 = new ArrayList();
                List localActivityItems3 = new ArrayList();
                for (Center center : (List<Center>) allCentersList) {
                    // Without a location, every item gets a null distance.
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
                // Top-list entries are rebuilt with the flag true and the shared onCheckedChange.
                // Each keeps its own info callback and distance.
                for (CenterItemViewModel centerItemViewModel2 : (List<CenterItemViewModel>) localActivityItems2) {
                    localArrayList4.add(new CenterItemViewModel(centerItemViewModel2.center, onCheckedChange, centerItemViewModel2.onInfoClicked, centerItemViewModel2.checked.q, centerItemViewModel2.distance, true));
                }
                // The header appears only when the preselection is non-empty, so the size() == 1
                // check in the uncheck path always means that only the header is left.
                if (!selectedCentersSet.isEmpty()) {
                    String string3 = centerPicker.context.getString(R.string.bookings_search_options_chosen_centers_heading_title);
                    a2.b_2.f(string3, "appContext.getString(R.s\u2026en_centers_heading_title)");
                    localArrayList4.add(0, new HeaderItemViewModel(string3, true, onClearClick));
                }
                oi.f_2.O(localArrayList4, CenterComparators.TOP_SELECTED);
                // The letter headings below need this name order.
                if (localActivityItems3.size() > 1) {
                    oi.f_2.O(localActivityItems3, new CenterNameComparator());
                }
                // the distance-sorted list is only shown when a location is known
                List distanceSortedCentersList;
                if (currentLocation != null) {
                    distanceSortedCentersList = oi.i_2.e0(localActivityItems3);
                    if (((ArrayList)distanceSortedCentersList).size() > 1) {
                        oi.f_2.O((List)distanceSortedCentersList, new DistanceComparator());
                    }
                    distanceSortedCentersList = oi.i_2.e0(distanceSortedCentersList);
                    String string4 = centerPicker.context.getString(R.string.bookings_search_options_centers_heading_title);
                    a2.b_2.f(string4, "appContext.getString(R.s\u2026ns_centers_heading_title)");
                    SectionItem sectionItemViewModel3 = new SectionItem(string4);
                    ((ArrayList)distanceSortedCentersList).add(0, (DiffableViewModel)sectionItemViewModel3);
                } else {
                    // An empty list, not null, stands for the missing distance section.
                    distanceSortedCentersList = new ArrayList();
                }
                // one heading per first letter; names starting with a digit share '#'
                final Set hashSet = new LinkedHashSet();
                final List localCenterList = new ArrayList();
                for (CenterItemViewModel centerItemViewModel3 : (List<CenterItemViewModel>) localActivityItems3) {
                    char char1 = Character.toUpperCase(gj.n_2.i0(centerItemViewModel3.name));
                    if (Character.isDigit(char1)) char1 = '#';
                    if (!hashSet.contains(char1)) {
                        localCenterList.add(new SectionItem(String.valueOf(char1)));
                        hashSet.add(char1);
                    }
                    localCenterList.add(centerItemViewModel3);
                }
                boolean stateChanged3 = centerPicker.centersChanged(topSelectedCentersList2, sortedPreselectedCenters);
                CentersListState state = new CentersListState(localArrayList4, (List<DiffableViewModel>)localCenterList, distanceSortedCentersList, stateChanged3, topSelectedCentersList2, (List<DiffableViewModel>)localActivityItems3, sortedPreselectedCenters);
                return new DataWrapper(state);
            }
        }
    }
}
