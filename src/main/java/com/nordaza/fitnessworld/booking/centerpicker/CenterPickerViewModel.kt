/*
 * Drives a center picker list: it loads the centers for one booking kind, lets the mapper build
 * list states, and shows either the alphabetical or the distance-sorted list below a block of
 * selected centers. Every list change arrives as precomputed items plus a diff result and is
 * pushed into itemsAdapter, which the binding renders. Search text is debounced and swaps the list
 * for query results until the text is cleared. Selection changes run one after another through a
 * shared chain, so each change starts from the state left by the one before it. The sort option is
 * persisted by ordinal and read back on load. Progress and errors are reported to the screen as
 * FlagAction and ShowErrorAction events on the event bus.
 */
package com.nordaza.fitnessworld.booking.centerpicker

import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.text.SpannableString
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import app.dialog.BaseViewModel
import app.dialog.Diffable
import bindings.diffableItemBinding
import preferences.BookingTypesStore
import preferences.BookingTypesStore.BookingKind
import booking.centerpicker.CenterItemViewModel
import booking.centerpicker.CenterPickerFactory as CenterMapper
import booking.centerpicker.CentersListState
import com.nordaza.domain.api.model.center.Center
import com.nordaza.fitnessworld.R
import decoration.ItemSpacingDecoration
import app.error.ApiException
import event.OrderEvent
import app.util.DisplayUtilsKt
import location.LocationProvider
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import app.activity.callbacks.SingleUseValue
import events.EventBusUtils
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList
import app.booking.picker.HeaderItemViewModel
import app.booking.picker.SectionItem
import preferences2.UserPreferences
import search.SearchQueryListener
import ui.common.ShowErrorAction
import ui.common.FlagAction
import java.util.concurrent.TimeUnit

class CenterPickerViewModel(
    appContext: Context,
    @JvmField
    val userPreferencesManager: UserPreferences,
    private val bookingTypesManager: BookingTypesStore,
    private val mapper: CenterMapper,
    private val location: LocationProvider,
) : BaseViewModel() {

    /**
     * BY_DISTANCE (ordinal 0) and ALPHABETICALLY (ordinal 1) choose which stored list is shown and
     * are persisted. QUERY_RESULTS marks search mode: it is never stored and leaves lastSortOption
     * and sortOptionId unchanged.
     */
    enum class SortOption {
        BY_DISTANCE,
        ALPHABETICALLY,
        QUERY_RESULTS
    }

    /**
     * Headers are matched by title. All SectionItem rows count as the same item. Any other pair of
     * rows is never the same item.
     */
    class CenterDiffCallback : DiffUtil.ItemCallback<Diffable>() {
        override fun areItemsTheSame(oldItem: Diffable, newItem: Diffable): Boolean {
            // Center rows are never reported as the same item, so any change to them diffs as a
            // removal plus an insertion; rows of other classes are not the same item.
            return oldItem::class == newItem::class && when (oldItem) {
                is HeaderItemViewModel -> oldItem.title == (newItem as HeaderItemViewModel).title
                is SectionItem -> true
                else -> false
            }
        }

        /**
         * Headers that count as the same item are also treated as unchanged, so a header with the
         * same title keeps its view even if other fields differ. Section rows compare by equals.
         */
        override fun areContentsTheSame(oldItem: Diffable, newItem: Diffable): Boolean {
            return oldItem::class == newItem::class &&
                    when (oldItem) {
                        is HeaderItemViewModel -> true
                        is SectionItem -> oldItem == newItem
                        is CenterItemViewModel -> oldItem == newItem
                        else -> false
                    }
        }
    }

    // Regular properties for domain logic
    lateinit var centers: List<Center>
    /**
     * Set by loadCenters. True selects PERSONAL_TRAINING centers instead of CLASS centers, and it
     * is one of the conditions for enabling confirm in applyState.
     */
    @JvmField
    var isTorreRex: Boolean = false
    /**
     * Together with isTorreRex and a non-empty selection, this decides isConfirmEnabled.
     */
    @JvmField
    var isSelectionEnabled: Boolean = false
    /**
     * The last option other than QUERY_RESULTS. It is restored when the search text becomes blank
     * and is handed to searchCenters.
     */
    private var lastSortOption: SortOption = SortOption.ALPHABETICALLY
    @JvmField
    var sortOption: SortOption = SortOption.ALPHABETICALLY
    /**
     * The view id matching sortOption. It keeps its previous value while a search is shown.
     */
    @JvmField
    var sortOptionId: Int = R.id.sort_option_alphabetical

    /**
     * Separator lines use dark_cell_separator at 33% alpha, 1dp thick. updateCenterList rewrites
     * highlightIndices whenever the mapper reports changed rows.
     */
    @JvmField
    val itemDecoration = ItemSpacingDecoration(
        0,
        0,
        DisplayUtilsKt.applyAlpha(ContextCompat.getColor(appContext, R.color.dark_cell_separator), 0.33f),
        1,
        DisplayUtilsKt.dpToPx(1)
    )
    @JvmField
    val itemBinding = diffableItemBinding
    /**
     * This is the shown list. Every update passes in a precomputed DiffResult, so the mapper is
     * expected to compute the diff against this same callback.
     */
    @JvmField
    val itemsAdapter = DiffObservableList(CenterDiffCallback())
    /**
     * The second part of the help text is tinted text_white, and the first part keeps the default
     * color.
     */
    @JvmField
    val helpText: ObservableField<SpannableString> = ObservableField(
        SpannableString.valueOf(
            buildSpannedString {
                append(appContext.getString(R.string.personal_trainer_center_selection_help_text_first_part))
                color(ContextCompat.getColor(appContext, R.color.text_white)) {
                    append(appContext.getString(R.string.personal_trainer_center_selection_help_text_last_part))
                }
            }
        )
    )
    /**
     * Each post wraps Unit in a new SingleUseValue, so an observer acts on a given scroll request
     * only once.
     */
    @JvmField
    val scrollToTopEvents = MutableLiveData<SingleUseValue<Unit>>()
    val scrollToTopEvent: SingleUseValue<Unit> = SingleUseValue(Unit)
    @JvmField
    val searchInput = SearchQueryListener()

    /**
     * These three lists are replaced as a whole by applyState and passed back to the mapper on
     * every selection change.
     */
    @JvmField
    var topSelectedList: List<Diffable> = emptyList()
    @JvmField
    var alphabeticallySortedCenters: List<Diffable> = emptyList()
    @JvmField
    var distanceSortedCenters: List<Diffable> = emptyList()

    @JvmField
    var hasAnySelection: ObservableBoolean = ObservableBoolean(false)
    @JvmField
    var isConfirmEnabled: ObservableBoolean = ObservableBoolean(false)
    /**
     * The selection as it is now, while originalSelectedCenters holds the preselected centers
     * captured in loadCenters. The mapper receives both lists.
     */
    @JvmField
    var currentSelectedCenters: List<Center> = ArrayList()
    /**
     * Search filters these items. applyState keeps the old value when a state brings null.
     */
    @JvmField
    var allCenterItems: List<CenterItemViewModel> = emptyList()
    @JvmField
    var originalSelectedCenters: List<Center> = emptyList()

    /**
     * The 300 ms debounce turns a burst of keystrokes into one search. Queries are trimmed first,
     * so "  " counts as empty. An empty query restores lastSortOption and rebuilds the normal
     * list. Any other query switches to QUERY_RESULTS, which also makes updateCenterList a no-op
     * until the text is cleared.
     */
    init {
        searchInput
            .queries
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { rawQuery ->
                val needle = rawQuery.trim()
                if (needle.isEmpty()) {
                    setSortOption(lastSortOption)
                    updateCenterList()
                } else {
                    setSortOption(SortOption.QUERY_RESULTS)
                    mapper.searchCenters(itemsAdapter, allCenterItems, needle, lastSortOption)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = { EventBusUtils.logError(this, it, null, 2) },
                            onSuccess = { diffState ->
                                itemsAdapter.update(diffState.items, diffState.diffResult)
                            }
                        )
                        .addTo(subscriptions)
                }
            })
            .addTo(subscriptions)
    }

    @JvmField
    val selectedCountText: ObservableField<String> = ObservableField("0")

    private var pendingSelection: Completable = Completable.complete()

    /**
     * Selection changes are serialized. Each new run starts only after pendingSelection, the
     * previous run, completes. cache() lets the next change's andThen reuse this run instead of
     * executing it again. onErrorComplete means a failed change is reported through handleError
     * but does not block the changes after it.
     */
    @JvmField
    val onCenterSelectionChanged: (Boolean, CenterItemViewModel) -> Unit = { isSelected, centerItem ->
        val selectionSingle = Single.defer { if (isSelected) {
            mapper.selectCenter(
                currentSelectedCenters,
                originalSelectedCenters,
                topSelectedList,
                alphabeticallySortedCenters,
                distanceSortedCenters,
                centerItem,
                onClearAllClick
            )
        } else {
            mapper.deselectCenter(
                currentSelectedCenters,
                originalSelectedCenters,
                topSelectedList,
                alphabeticallySortedCenters,
                distanceSortedCenters,
                centerItem
            )
        } }
        val selectionRun = pendingSelection
            .andThen(selectionSingle)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { applyState(it) }
            .doOnError { handleError(it) }
            .ignoreElement()
            .onErrorComplete()
            .cache()
        pendingSelection = selectionRun
        selectionRun
            .subscribe()
            .addTo(subscriptions)
    }

    /**
     * A tap on a center row posts an OPEN order event carrying that center.
     */
    @JvmField
    val onCenterClicked: (Center) -> Unit = { center ->
        eventBus.post(OrderEvent(OrderEvent.Status.OPEN, center))
    }

    /**
     * Resets the selection back to the original centers, and the resulting state replaces the
     * shown lists.
     */
    @JvmField
    val onClearAllClick: () -> Unit = {
        mapper.clearSelection(originalSelectedCenters, alphabeticallySortedCenters, distanceSortedCenters)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { handleError(it) },
                onSuccess = { applyState(it) }
            )
            .addTo(subscriptions)
    }

    // The names the list binding (itemAction, itemsRelay) and the picker's Java helpers read.
    @JvmField
    val itemAction = itemsAdapter
    @JvmField
    val itemsRelay = itemBinding
    @JvmField
    val centerMapper: CenterMapper = mapper
    @JvmField
    val locationProvider: LocationProvider = location
    /** The clear-all action, in the slot the list builder gives it. */
    @JvmField
    val onLocationChanged: () -> Unit = onClearAllClick

    /**
     * Returns the same value as the isLocationEnabled property.
     */
    fun isLocationEnabled2(): Boolean = isLocationEnabled

    /**
     * Static entry points for Java callers, which forward to the private state and error handlers.
     */
    companion object {
        /** A list state from the mapper replaces the shown lists. */
        @JvmStatic
        fun onStateLoaded(viewModel: CenterPickerViewModel, state: CentersListState) = viewModel.applyState(state)

        /** A failed list build is logged and shown with a retry. */
        @JvmStatic
        fun onLoadError(viewModel: CenterPickerViewModel, throwable: Throwable) = viewModel.handleError(throwable)
    }

    /**
     * The retry action offered with the error rebuilds the list from the lists already stored. It
     * does not call loadCenters again. FlagAction(false) clears the progress indicator that a load
     * may have raised.
     */
    private fun handleError(throwable: Throwable) {
        EventBusUtils.logError(this, throwable, null, 2)
        eventBus.post(FlagAction(false))
        eventBus.post(ShowErrorAction(ApiException.fromThrowable(throwable)) { updateCenterList() })
    }

    /**
     * All fields are assigned before the confirm flag and the count text, because both are derived
     * from the new selection. The distance fallback runs before updateCenterList so that the list
     * is built with the final option. For example, with isSelectionEnabled true, isTorreRex false
     * and a selection present, confirm stays disabled.
     */
    private fun applyState(state: CentersListState) {
        topSelectedList = state.topSelectedList
        alphabeticallySortedCenters = state.alphabeticallySortedCenters
        distanceSortedCenters = state.distanceSortedCenters
        hasAnySelection.set(state.hasAnySelection)
        currentSelectedCenters = state.currentSelectedCenters
        // A null in the state means "unchanged", so the previous list is kept.
        allCenterItems = state.allCenterItems ?: allCenterItems
        originalSelectedCenters = state.originalSelectedCenters ?: originalSelectedCenters
        isConfirmEnabled.set(isSelectionEnabled && isTorreRex && hasAnySelection.get())
        selectedCountText.set(currentSelectedCenters.size.toString())
        // Distance sorting is not possible without distance-sorted items
        if (sortOption == SortOption.BY_DISTANCE && distanceSortedCenters.isEmpty()) {
            // For example, if BY_DISTANCE was restored but the distance list came back empty, the
            // view switches to alphabetical. Because setSortOption persists the option, the next
            // load also starts alphabetical.
            setSortOption(SortOption.ALPHABETICALLY)
        }
        updateCenterList()
    }

    /**
     * On API 28 and above this asks LocationManager. Below that it reads the LOCATION_MODE secure
     * setting, where a missing value is treated as off.
     */
    val isLocationEnabled: Boolean
        get() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val locationManager = location.context.getSystemService(
                    Context.LOCATION_SERVICE
                ) as LocationManager
                return locationManager.isLocationEnabled
            } else {
                val locationMode = Settings.Secure.getInt(
                    location.context.contentResolver,
                    Settings.Secure.LOCATION_MODE,
                    Settings.Secure.LOCATION_MODE_OFF
                )
                return locationMode != Settings.Secure.LOCATION_MODE_OFF
            }
        }

    /**
     * Delegates to the location provider.
     */
    fun hasLocationPermission(): Boolean = location.hasLocationPermission()

    /**
     * Runs only when location permission is granted and location services are on. It first
     * reapplies the stored sort option. It then waits up to 4 seconds for a location and hands it
     * to LocationResultHandler. A timeout or other failure is only logged, and the current list
     * stays as it is.
     */
    fun updateLocationSort() {
        if (hasLocationPermission() && isLocationEnabled) {
            observeSelectedCount(false)
                .subscribeBy(
                    onError = { EventBusUtils.logError(this, it, null, 2) },
                    onSuccess = { selectedCount ->
                        setSortOption(SortOption.values()[selectedCount])
                        location.observeLocation()
                            .timeout(4, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(
                                onError = { EventBusUtils.logError(this, it, null, 2) },
                                onSuccess = { LocationResultHandler(this).invoke(it) }
                            )
                            .addTo(subscriptions)
                    }
                )
                .addTo(subscriptions)
        }
    }

    /**
     * Reads the persisted sort option ordinal on the io scheduler, defaulting to 0 (BY_DISTANCE),
     * and delivers it on the main thread. Callers index SortOption.values() with the result, so a
     * stored 1 becomes ALPHABETICALLY. When the flag is true, subscribing also shows the progress
     * indicator.
     */
    fun observeSelectedCount(checkForZeroCenters: Boolean): Single<Int> {
        return Single
            .defer { Single.just(userPreferencesManager.preferences.getInt("sort_option_selected_centers", 0)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                if (checkForZeroCenters) {
                    eventBus.post(FlagAction(true))
                }
            }
    }

    /**
     * Loads the centers on io with progress shown, then marks as preselected those loaded centers
     * whose cid appears in preselectedCentersIds, sorted by name. It then restores the stored sort
     * option and asks the mapper for the initial state, which applyState installs. A null center
     * list is treated as empty. Failures at each stage surface as errors, and the load stage's
     * retry repeats the whole load.
     */
    fun loadCenters(
        preselectedCentersIds: List<Int>,
        isTorreRex: Boolean,
        isSelectionEnabled: Boolean
    ) {
        this.isTorreRex = isTorreRex
        this.isSelectionEnabled = isSelectionEnabled
        // True loads personal training centers, and false loads class centers.
        val currentBookingType = if (isTorreRex) {
            BookingKind.PERSONAL_TRAINING
        } else {
            BookingKind.CLASS
        }

        bookingTypesManager.getCenters(currentBookingType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { eventBus.post(FlagAction(true)) }
            .doFinally { eventBus.post(FlagAction(false)) }
            .subscribeBy(
                onError = {
                    eventBus.post(ShowErrorAction(ApiException.fromThrowable(it)) {
                        // The retry calls loadCenters again with the same arguments.
                        loadCenters(preselectedCentersIds, isTorreRex, isSelectionEnabled)
                    })
                },
                onSuccess = { loadedCenters ->
                    this.centers = loadedCenters ?: emptyList()
                    // Use preselected centers
                    val contextCenters =
                        loadedCenters
                            ?.filter { preselectedCentersIds.contains(it.cid) }
                            ?.sortedBy { it.name } ?: emptyList()
                    currentSelectedCenters = contextCenters
                    originalSelectedCenters = contextCenters
                    val allCenters = loadedCenters ?: emptyList()

                    observeSelectedCount(true)
                        .subscribeBy(
                            onError = { handleError(it) },
                            onSuccess = { selectedCount ->
                                setSortOption(SortOption.values()[selectedCount])
                                mapper.createInitialState(
                                    allCenters,
                                    contextCenters,
                                    onCenterSelectionChanged,
                                    onCenterClicked,
                                    onClearAllClick
                                )
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeBy(
                                        onError = { handleError(it) },
                                        onSuccess = {
                                            eventBus.post(FlagAction(false))
                                            applyState(it)
                                        }
                                    )
                                    .addTo(subscriptions)
                            }
                        )
                        .addTo(subscriptions)
                }
            )
            .addTo(subscriptions)
    }

    /**
     * The state is changed synchronously, and only the preferences write happens in the
     * background. QUERY_RESULTS is never written, so a search does not replace the stored
     * preference.
     */
    fun setSortOption(newSortOption: SortOption) {
        this.sortOption = newSortOption
        if (newSortOption != SortOption.QUERY_RESULTS) {
            this.lastSortOption = newSortOption
        }
        this.sortOptionId = when (newSortOption) {
            SortOption.BY_DISTANCE -> R.id.sort_option_distance
            SortOption.ALPHABETICALLY -> R.id.sort_option_alphabetical
            SortOption.QUERY_RESULTS -> sortOptionId
        }
        // The stored value is the ordinal, 0 for distance and 1 for alphabetical.
        // observeSelectedCount reads it back under the same key.
        val optionToStore = sortOption
        if (optionToStore != SortOption.QUERY_RESULTS) {
            Completable
                .fromAction { userPreferencesManager.preferences.edit().putInt("sort_option_selected_centers", optionToStore.ordinal).apply() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onComplete = {})
                .addTo(subscriptions)
        }
    }

    /**
     * Does nothing in search mode, so state changes made during a search do not overwrite the
     * query results. Otherwise it asks the mapper to combine the selected block with the list for
     * the current option.
     */
    fun updateCenterList() {
        val currentSortOption = sortOption
        if (currentSortOption != SortOption.QUERY_RESULTS) {
            val sortedCenters = when (currentSortOption) {
                SortOption.BY_DISTANCE -> distanceSortedCenters
                SortOption.ALPHABETICALLY,
                SortOption.QUERY_RESULTS -> alphabeticallySortedCenters
            }

            // The result carries the new items, their diff result and, optionally, the indices to
            // highlight.
            mapper.updateItems(itemsAdapter, topSelectedList, sortedCenters)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { EventBusUtils.logError(this, it, null, 2) },
                    onSuccess = { mappedList: CenterMapper.DiffState<Diffable> ->
                        val changedIndices = mappedList.changedIndices
                        if (changedIndices != null) {
                            // The highlight set is replaced only when the mapper reports indices.
                            // A null value leaves the previous highlights in place.
                            itemDecoration.highlightIndices.clear()
                            itemDecoration.highlightIndices.addAll(changedIndices)
                        }
                        itemsAdapter.update(mappedList.items, mappedList.diffResult)
                        // Scroll to the top once the list holds more than one item
                        if (itemsAdapter.size > 1) {
                            // A new SingleUseValue is posted even if an earlier one is still
                            // unconsumed, so observers see only the latest request.
                            scrollToTopEvents.value = SingleUseValue(Unit)
                        }
                    }
                )
                .addTo(subscriptions)
        }
    }
}
