/*
 * Produces picker list states off the main thread. Each method that returns a Single wraps a task
 * object in Single.defer, so nothing runs until subscription and every subscription runs the task
 * again, then subscribes it on the RxJava computation scheduler. The factory passes itself into
 * these tasks, and they can reach the context through appContext. Results are either a
 * CentersListState or a DiffState that pairs the new rows with a DiffUtil result for a
 * DiffObservableList, while centersChanged answers synchronously.
 */
package booking.centerpicker

import android.content.Context
import android.location.Location
import androidx.recyclerview.widget.DiffUtil
import app.booking.picker.SelectionBuilder
import com.nordaza.domain.api.model.center.Center
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.schedulers.Schedulers
import app.booking.picker.ItemsListMapper
import app.booking.picker.FilterListCallable
import app.booking.picker.ContentIndexer
import app.booking.picker.SearchAndSortTask
import app.dialog.Diffable
import com.nordaza.fitnessworld.booking.centerpicker.CenterPickerViewModel
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList
import java.util.concurrent.Callable

class CenterPickerFactory(
    @JvmField
    val context: Context
) {

    /**
     * The cast to Callable is checked when this method is called, before any subscription, so a
     * mismatch fails here; only the type arguments go unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    fun buildCenterList(
        centers: List<Center>,
        preselectedCenters: List<Center>,
        onCheckedChange: (checked: Boolean, CenterItemViewModel) -> Unit,
        onInfoClicked: (Center) -> Unit,
        onClearClick: () -> Unit,
        location: Location?
    ): Single<CentersListState> {

        // defer calls the task once per subscription, and subscribeOn moves that call onto the
        // computation pool, so results arrive on a computation thread unless the caller adds
        // observeOn.
        return Single.defer<CentersListState>(
            SelectionBuilder(
                preselectedCenters,
                centers,
                this,
                onClearClick,
                location,
                onCheckedChange,
                onInfoClicked
            ) as Callable<SingleSource<CentersListState>>
        )
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
    }

    /**
     * Checks if the two lists of centers differ element by element.
     */
    fun centersChanged(previouslyPreselectedCenters: List<Center>, updatedCenters: List<Center>): Boolean {
        // Arrays are compared with equals per position, so order matters: [A, B] against [B, A]
        // gives true, two empty lists give false, and lists of different length give true.
        val previousPreselectedCentersArray = previouslyPreselectedCenters.toTypedArray()
        val updatedPreselectedCentersArray = updatedCenters.toTypedArray()
        return !previousPreselectedCentersArray.contentEquals(updatedPreselectedCentersArray)
    }

    /**
     * Returns the constructor's context unchanged.
     */
    val appContext: Context
        get() = context

    /** The list built with the distances from a location, or without them (null). */
    fun createCenterItems(
        centers: List<Center>,
        preselectedCenters: List<Center>,
        onCheckedChange: (Boolean, CenterItemViewModel) -> Unit,
        onInfoClicked: (Center) -> Unit,
        onClearClick: () -> Unit,
        location: Location?
    ): Single<CentersListState> =
        buildCenterList(centers, preselectedCenters, onCheckedChange, onInfoClicked, onClearClick, location)

    /** The first list state, without distances (the location comes later through the view model). */
    fun createInitialState(
        centers: List<Center>,
        preselectedCenters: List<Center>,
        onCheckedChange: (Boolean, CenterItemViewModel) -> Unit,
        onInfoClicked: (Center) -> Unit,
        onClearClick: () -> Unit
    ): Single<CentersListState> =
        buildCenterList(centers, preselectedCenters, onCheckedChange, onInfoClicked, onClearClick, null)

    /**
     * Unlike deselectCenter, this passes onClearAllClick on to its task, here FilterListCallable,
     * together with both selection lists, all three row lists and the touched item.
     */
    @Suppress("UNCHECKED_CAST")
    fun selectCenter(
        currentSelectedCenters: List<Center>,
        originalSelectedCenters: List<Center>,
        topSelectedList: List<Diffable>,
        alphabeticallySortedCenters: List<Diffable>,
        distanceSortedCenters: List<Diffable>,
        centerItemToUpdate: CenterItemViewModel,
        onClearAllClick: () -> Unit
    ): Single<CentersListState> =
        Single.defer(
            FilterListCallable(
                currentSelectedCenters, topSelectedList, alphabeticallySortedCenters, distanceSortedCenters,
                centerItemToUpdate, this, onClearAllClick, originalSelectedCenters
            ) as Callable<SingleSource<CentersListState>>
        ).subscribeOn(Schedulers.computation())

    /**
     * Deselecting builds through SelectionBuilder, the same class buildCenterList uses but with a
     * different argument list, and hands it no clear callback.
     */
    @Suppress("UNCHECKED_CAST")
    fun deselectCenter(
        currentSelectedCenters: List<Center>,
        originalSelectedCenters: List<Center>,
        topSelectedList: List<Diffable>,
        alphabeticallySortedCenters: List<Diffable>,
        distanceSortedCenters: List<Diffable>,
        centerItemToUpdate: CenterItemViewModel
    ): Single<CentersListState> =
        Single.defer(
            SelectionBuilder(
                currentSelectedCenters, topSelectedList, alphabeticallySortedCenters, distanceSortedCenters,
                centerItemToUpdate, this, originalSelectedCenters
            ) as Callable<SingleSource<CentersListState>>
        ).subscribeOn(Schedulers.computation())

    /**
     * Clearing reuses SearchAndSortTask with the two sorted lists and the original selection;
     * searchCenters builds the same class from a query instead, and the cast here expects a
     * CentersListState rather than a row list.
     */
    @Suppress("UNCHECKED_CAST")
    fun clearSelection(
        originalSelectedCenters: List<Center>,
        alphabeticallySortedCenters: List<Diffable>,
        distanceSortedCenters: List<Diffable>
    ): Single<CentersListState> =
        Single.defer(
            SearchAndSortTask(alphabeticallySortedCenters, distanceSortedCenters, this, originalSelectedCenters)
                as Callable<SingleSource<CentersListState>>
        ).subscribeOn(Schedulers.computation())

    /** The top (chosen) rows followed by the sorted list, diffed against what the list shows. */
    @Suppress("UNCHECKED_CAST")
    fun updateItems(
        items: DiffObservableList<Diffable>,
        topSelectedList: List<Diffable>,
        sortedCenters: List<Diffable>
    ): Single<DiffState<Diffable>> =
        Single.defer(
            ContentIndexer(topSelectedList, sortedCenters, items, 1) as Callable<SingleSource<DiffState<Diffable>>>
        ).subscribeOn(Schedulers.computation())

    /**
     * Both stages run on the computation pool, since subscribeOn applies to the whole chain:
     * SearchAndSortTask produces a row list from allCenterItems, query and sortOption, then
     * ItemsListMapper turns those rows into a DiffState against items.
     */
    @Suppress("UNCHECKED_CAST")
    fun searchCenters(
        items: DiffObservableList<Diffable>,
        allCenterItems: List<CenterItemViewModel>,
        query: String,
        sortOption: CenterPickerViewModel.SortOption
    ): Single<DiffState<Diffable>> =
        Single.defer(
            SearchAndSortTask(query, this, allCenterItems, sortOption) as Callable<SingleSource<List<Diffable>>>
        )
            .flatMap(ItemsListMapper(items, 1) as io.reactivex.functions.Function<List<Diffable>, SingleSource<DiffState<Diffable>>>)
            .subscribeOn(Schedulers.computation())

    /** The diff state that ContentIndexer builds: the section heading positions are the changed indices. */
    class CenterSelectionDiff(items: List<Diffable>, diffResult: DiffUtil.DiffResult, sectionPositions: List<Int>) :
        DiffState<Diffable>(items, diffResult, sectionPositions)

    /**
     * Holds the rows to show with the DiffUtil result to dispatch for them; changedIndices
     * defaults to null when no positions are given.
     */
    open class DiffState<S>(
        val items: List<S>,
        val diffResult: DiffUtil.DiffResult,
        val changedIndices: List<Int>? = null
    ) {
        /** Java's default-argument form: bit 4 of mask leaves changedIndices null. */
        constructor(items: List<S>, diffResult: DiffUtil.DiffResult, changedIndices: List<Int>?, mask: Int) :
            this(items, diffResult, if (mask and 4 != 0) null else changedIndices)
    }

}
