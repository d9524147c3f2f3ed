/*
 * Runs one of three list jobs when called, chosen by the constructor used: resetting an activity
 * picker, searching centers, or resetting a center picker. Both reset paths rebuild every row
 * model in an unchecked state and return a fresh result through Single.just. Entries that are not
 * row models are kept as the same objects. The search path filters the centers, sorts them when
 * needed, and returns the list. f1 to f4 are stored untyped and cast back in call, so each
 * constructor's argument order must match those casts.
 */
package app.booking.picker

import app.dialog.Diffable
import com.nordaza.domain.api.model.center.Center
import com.nordaza.domain.apirx.models.booking.Activity
import com.nordaza.fitnessworld.R
import booking.centerpicker.CenterItemViewModel
import booking.centerpicker.CenterPickerFactory
import com.nordaza.fitnessworld.booking.centerpicker.CenterPickerViewModel
import booking.centerpicker.CentersListState
import booking.centerpicker.DiffCallback
import booking.centerpicker.ItemYSortComparator
import io.reactivex.Single
import java.util.Locale
import java.util.concurrent.Callable
import java.util.regex.Pattern

/** Deferred list work selected by [kind]: activity copy, center search or center copy. */
class SearchAndSortTask private constructor(private val kind: Int, private val f1: Any?, private val f2: Any?, private val f3: Any?, private val f4: Any?) : Callable<Any?> {

    constructor(query: String, pickerViewModel: CenterPickerFactory, allCenters: List<CenterItemViewModel>, displayState: CenterPickerViewModel.SortOption) :
        this(1, query, pickerViewModel, allCenters, displayState)

    constructor(allActivityGroups: List<Diffable>, alphabeticallySortedActivities: List<Diffable>, picker: ActivityPicker, originalSelectedActivities: List<Activity>) :
        this(0, allActivityGroups, alphabeticallySortedActivities, picker, originalSelectedActivities)

    constructor(alphabeticallySortedCenters: List<Diffable>, distanceSortedCenters: List<Diffable>, factory: CenterPickerFactory, originalSelectedCenters: List<Center>) :
        this(2, alphabeticallySortedCenters, distanceSortedCenters, factory, originalSelectedCenters)

    /**
     * Only codes 0 and 1 are matched explicitly. Every other code, including 2, goes to
     * deepCopyCenter.
     */
    override fun call(): Any? = when (kind) {
        0 -> deepCopyActivity(
            f1 as List<Diffable>,
            f2 as List<Diffable>,
            f3 as ActivityPicker,
            f4 as List<Activity>
        )
        1 -> search(
            f1 as String,
            f2 as CenterPickerFactory,
            f3 as List<CenterItemViewModel>,
            f4 as CenterPickerViewModel.SortOption
        )
        else -> deepCopyCenter(
            f1 as List<Diffable>,
            f2 as List<Diffable>,
            f3 as CenterPickerFactory,
            f4 as List<Center>
        )
    }

    /**
     * Every center row is rebuilt with isChecked false from its center, callbacks and distance, so
     * the returned state shows nothing selected.
     */
    fun deepCopyCenter(alphabeticallySortedCenters: List<Diffable>, distanceSortedCenters: List<Diffable>, factory: CenterPickerFactory, originalSelectedCenters: List<Center>): Single<CentersListState> {
        val copiedCenters = ArrayList<CenterItemViewModel>()
        val alphabeticalItems = ArrayList<Diffable>()
        val distanceItems = ArrayList<Diffable>()

        for (item in alphabeticallySortedCenters) {
            var copy = item
            if (item is CenterItemViewModel) {
                // Only the alphabetical copies are collected into copiedCenters. The distance list
                // gets its own separate CenterItemViewModel objects, so the two lists never share
                // row instances.
                val centerCopy = CenterItemViewModel(item.center, item.onCheckedChange, item.onInfoClicked, false, item.distance)
                copiedCenters.add(centerCopy)
                copy = centerCopy
            }
            alphabeticalItems.add(copy)
        }

        for (item in distanceSortedCenters) {
            var copy = item
            if (item is CenterItemViewModel) {
                copy = CenterItemViewModel(item.center, item.onCheckedChange, item.onInfoClicked, false, item.distance)
            }
            distanceItems.add(copy)
        }

        // The new selection passed here is an empty list, matching the deselected copies built
        // above.
        val isCenterChanged = factory.centersChanged(emptyList(), originalSelectedCenters)

        val centersListState = CentersListState(
            ArrayList(),
            alphabeticalItems,
            distanceItems,
            isCenterChanged,
            ArrayList(),
            copiedCenters
        )

        return Single.just(centersListState)
    }

    fun search(query: String, pickerViewModel: CenterPickerFactory, allCenters: List<CenterItemViewModel>, displayState: CenterPickerViewModel.SortOption): Single<ArrayList<Any>> {
        val filterText = query.lowercase(Locale.getDefault())
        // This uses the same word-start, case-insensitive, literal-query pattern as the activity
        // search.
        val pattern = ("\\b" + Pattern.quote(filterText) + ".*\\b").toRegex()

        val results = ArrayList<Any>()

        // Header
        val headerTitle = pickerViewModel.context.getString(R.string.bookings_search_title)
        val headerViewModel = HeaderItemViewModel(headerTitle, false, null)
        results.add(headerViewModel)

        // Filter
        val filtered = ArrayList<CenterItemViewModel>()
        for (center in allCenters) {
            // A center matches when either its name or its city matches. A null city counts as no
            // match instead of failing.
            if (pattern.containsMatchIn(center.name.lowercase(Locale.getDefault())) ||
                center.city?.lowercase(Locale.getDefault())?.let { pattern.containsMatchIn(it) } == true) {
                filtered.add(center)
            }
        }

        // Sort
        val sorted = if (displayState == CenterPickerViewModel.SortOption.BY_DISTANCE) {
            filtered.sortedWith(ItemYSortComparator())
        } else {
            filtered
        }

        // With no matches, the list is the header followed by DiffCallback.INSTANCE, so it is
        // never empty.
        if (sorted.isEmpty()) {
            results.add(DiffCallback.INSTANCE)
        } else {
            results.addAll(sorted)
        }

        return Single.just(results)
    }

    /**
     * Group rows are recreated from their group and click handler, so each copy starts with an
     * empty selectedActivities and a "0" selected label. Activity rows are recreated unchecked and
     * not preselected, reusing each item's groupOwner and callbacks. Only entries from the
     * alphabetical list become copiedActivityItems.
     */
    fun deepCopyActivity(allActivityGroups: List<Diffable>, alphabeticallySortedActivities: List<Diffable>, picker: ActivityPicker, originalSelectedActivities: List<Activity>): Single<ActivitiesGroupsListMapperResult> {
        val copiedGroups = ArrayList<Diffable>()
        for (item in allActivityGroups) {
            var copy = item
            if (item is ActivityGroupItem) {
                copy = ActivityGroupItem(
                    picker.appContext,
                    item.activityGroup,
                    item.onGroupClick
                )
            }
            copiedGroups.add(copy)
        }

        val copiedActivityItems = ArrayList<ActivityItem>()
        val copiedAlphabeticallySortedActivities = ArrayList<Diffable>()
        for (item in alphabeticallySortedActivities) {
            var copy = item
            if (item is ActivityItem) {
                val activityCopy = ActivityItem(
                    picker.appContext,
                    item.activity,
                    item.onCheckedChange,
                    item.groupOwner,
                    item.onInfoClicked,
                    false
                )
                copiedActivityItems.add(activityCopy)
                copy = activityCopy
            }
            copiedAlphabeticallySortedActivities.add(copy)
        }

        // Compares an empty selection against the original one, so by hasChanged's element-wise
        // check the result is true exactly when originalSelectedActivities is non-empty. For
        // example, [A] gives true and [] gives false.
        val isAllChanged = picker.hasChanged(
            emptyList(),
            originalSelectedActivities
        )

        val activitiesGroupsListMapperResult = ActivitiesGroupsListMapperResult(
            ArrayList(),
            copiedAlphabeticallySortedActivities,
            isAllChanged,
            ArrayList(),
            copiedActivityItems,
            copiedGroups
        )

        return Single.just(activitiesGroupsListMapperResult)
    }
}
