/*
 * Holds the state of a class-booking search and runs the search, booking and cancel calls for it.
 * The setters (setCenters, setActivities, setDaytime and setSelectedInstructors) write into one
 * shared searchParams and publish the selection as LiveData. When asked to refresh, they call
 * updateState, which recomputes the derived flags, matches the parameters against saved searches
 * and persists the selection through SearchRecents. searchClasses turns searchParams into
 * SearchOptions, runs the repository search on the main thread and rebuilds items as date-header
 * and bookable rows. book and cancel run their repository calls, log analytics and search again on
 * success; each failure publishes a ShowErrorAction carrying a retry action. The members at the
 * end expose the same state and calls under the names the search screen, list view and binding
 * use.
 */
package com.nordaza.fitnessworld.booking.newbookingsearch

import analytics.Analytics
import android.util.Pair
import androidx.lifecycle.MutableLiveData
import app.activity.callbacks.SingleUseValue
import app.booking.items.BookableItemViewModel
import app.booking.items.DateHeaderItemViewModel
import app.booking.search.BookingFunction
import app.booking.search.ClassBookingConsumer
import app.booking.search.ClassBookingOffRunnable
import app.consumers.ActivityGroupProvider
import app.consumers.BookingInteractor
import app.consumers.BookingRepositoryFactory
import app.consumers.BookingRepositoryHolder
import app.consumers.CancelBookingUseCase
import app.dialog.BaseViewModel
import app.dialog.Diffable
import app.error.ApiException
import app.recents.InstructorRecents
import app.recents.SearchRecents
import com.nordaza.domain.api.model.booking.BookingModel
import com.nordaza.domain.api.model.booking.BookingType
import com.nordaza.domain.api.model.center.Center
import com.nordaza.domain.apirx.models.booking.Activity
import com.nordaza.domain.apirx.models.booking.Search
import com.nordaza.domain.apirx.models.booking.SearchOptions
import com.nordaza.fitnessworld.booking.BookingTimeRange
import com.nordaza.fitnessworld.booking.BookingType as BookingType2
import login2.AuthView
import preferences2.UserPreferences
import prefs.counter.TimestampCounter
import ui.common.ShowErrorAction
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * sessionManager is not stored; init reads it once to get the default center id.
 */
class ClassBookingViewModel(
        private val searchComponent: BookingInteractor,
        private val bookComponent: BookingRepositoryHolder,
        private val bookingsComponent: ActivityGroupProvider,
        private val cancelComponent: CancelBookingUseCase,
        private val savedSearchesComponent: BookingRepositoryFactory,
        private val recentInstructorsManager: InstructorRecents,
        private val recentSearchOptionsManager: SearchRecents,
        private val userPreferencesManager: UserPreferences,
        sessionManager: AuthView) : BaseViewModel() {

    /**
     * Weekdays and hour range as published to the day and time picker; the Parcelable wrapper
     * reads both fields by name. The default range of 5 to 22 matches setDaytime's fallback hours.
     */
    data class Daytime(
            var timeRange: BookingTimeRange? = BookingTimeRange(5, 22),
            var days: List<Int?>)

    /** Whether more results are loading (the list's footer). */
    enum class LoadingState {
        LOADING,
        NOT_LOADING
    }

    /**
     * Why the list is blank: EMPTY is set when a search returns no rows, and NO_CENTERS_SELECTED
     * is set by clearIfNoCenters.
     */
    enum class ListState {
        EMPTY,
        NO_CENTERS_SELECTED
    }

    /**
     * Result rows: setCenters sets it to null when no centers are given, while clearIfNoCenters
     * and clearResults set it to an empty list.
     */
    var items = MutableLiveData<List<Diffable>>()
    /** The results' title with their count. */
    val resultTitle = MutableLiveData<String>()
    var labelText = MutableLiveData<String>()
    /**
     * True while the current parameters equal a saved search's options, as computed by
     * updateMatchingSearch.
     */
    var hasMatchingSearch = MutableLiveData<Boolean>()
    // A field without accessors: setSearches below is the setter callers use.
    @JvmField
    var searches: List<Search> = emptyList()
    /**
     * No assignment is shown here, so reading it before one happens throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bookingTypes: List<BookingType>
    var hasActiveFilters = MutableLiveData<Boolean>()
    var listState = MutableLiveData<ListState>()
    var selectedSearch: Search? = null
    var bookingConfirmed = MutableLiveData<BookingModel>()
    var bookingCancelled = MutableLiveData<BookingModel>()
    /**
     * Each setter wraps its value in a new SingleUseValue every time, so observers get a fresh
     * wrapper even when the list is unchanged.
     */
    var daytime = MutableLiveData<SingleUseValue<Daytime>>()
    var instructors = MutableLiveData<SingleUseValue<List<String>?>>()
    var centers = MutableLiveData<SingleUseValue<List<Center>?>>()
    var activities = MutableLiveData<SingleUseValue<List<Activity>?>>()
    var refreshEvents = MutableLiveData<SingleUseValue<Unit>>()
    var successEvents = MutableLiveData<SingleUseValue<Any>>()
    var bookingTypeEvents = MutableLiveData<SingleUseValue<BookingType2>>()
    var loadingEvents = MutableLiveData<SingleUseValue<Boolean>>()
    /**
     * A BehaviorSubject replays its latest value, so a new subscriber sees the current loading
     * flag at once; it starts at false.
     */
    var progress = io.reactivex.subjects.BehaviorSubject.createDefault(SingleUseValue(false))
    var errors = MutableLiveData<SingleUseValue<ShowErrorAction>>()
    /**
     * Set once in init; selectDefaultCenter acts on it only when it is zero or more.
     */
    private val defaultCenterId: Int
    /**
     * The one mutable parameter set that all setters write and that every check and search reads;
     * searchParameters exposes the same object.
     */
    private val searchParams = BookingInteractor.SearchParams()

    init {
        // If no user is signed in, the !! throws and construction fails.
        defaultCenterId = sessionManager.user!!.getDefaultCenterId("fitnessWorld")
    }

    fun setSelectedInstructors(instructors: List<String>?, refreshSearch: Boolean) {
        // Names are joined into one string, for example ["Ana", "Bo"] gives "Ana @ Bo"; a null or
        // empty list gives "".
        val teachers = if (instructors.isNullOrEmpty()) "" else instructors.joinToString(" @ ")
        searchParams.instructorNames = teachers
        instructors?.let {
            it.forEach { instructor ->
                if (!recentInstructorsManager.getRecents().contains(instructor) && instructor.isNotEmpty()) {
                    recentInstructorsManager.addRecent(instructor)
                }
            }
        }
        this.instructors.setValue(SingleUseValue(instructors))
        // selectedBuddies receives the raw list, including null.
        selectedBuddies.setValue(instructors)
        if (refreshSearch) {
            updateState()
        }
    }

    /**
     * True when days are set, no activities or instructors are chosen, and either no centers are
     * set or only the default center is set while it is missing from the published centers;
     * searchClasses then switches to the default center.
     */
    fun isCenterOnlySearch(): Boolean {
        return !searchParams.days.isEmpty() &&
                searchParams.activityIds.isEmpty() &&
                (searchParams.centerIds.isEmpty()
                        || (isDefaultCenterOnly() && !isDefaultCenterInCenters())) &&
                searchParams.instructorNames.isNullOrEmpty()
    }

    /**
     * Only centers, instructors and activities count as filters; days and hours never make this
     * true.
     */
    fun updateHasFilters() {
        hasActiveFilters.setValue(
                (!searchParams.centerIds.isEmpty()
                        || !searchParams.instructorNames.isNullOrEmpty()
                        || !searchParams.activityIds.isEmpty())
        )
    }

    /**
     * True when days are set, no usable center is chosen (none, or only a default center missing
     * from the published list), and at least one activity or instructor is set. For example, with
     * activities [a], no centers and all days, it is true. searchClasses stops on it, and
     * clearIfNoCenters empties the list on it.
     */
    fun isSearchReady(): Boolean {
        return !searchParams.days.isEmpty() &&
                (searchParams.centerIds.isEmpty() || (isDefaultCenterOnly() && !isDefaultCenterInCenters())) &&
                (!searchParams.instructorNames.isNullOrEmpty()
                        || !searchParams.activityIds.isEmpty())
    }

    /**
     * An hour of 0 counts as unset, so a range that starts at midnight never counts as complete.
     */
    fun hasCompleteParams(): Boolean {
        return !searchParams.centerIds.isEmpty() &&
                searchParams.startHour != 0 &&
                searchParams.endHour != 0 &&
                !searchParams.days.isEmpty() &&
                searchParams.days.isNotEmpty()
    }

    fun book(bookingModel: BookingModel) {
        val activityId = bookingModel.booking.activity.id
        val bookingDetailsId = bookingModel.booking.bookingDetails.bookingId
        val request = bookComponent
                .bookingRepository
                .bookClass(activityId, bookingDetailsId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        // subscribeBy takes the source, then the error handler, then the success block, which runs
        // on the main thread through observeOn.
        subscriptions.add(subscribeBy(
                io.reactivex.internal.operators.single.SingleDoOnError(io.reactivex.internal.operators.single.SingleDoOnSubscribe(request, ClassBookingConsumer(this, 2)), ClassBookingConsumer(this, 3)),
                {
                    // The retry action carries the same BookingModel, so retrying books the same
                    // class again.
                    errors.setValue(SingleUseValue(ShowErrorAction(ApiException.fromThrowable(it), BookingConfirmAction(this, bookingModel))))
                }) {
            // Analytics is switched on before each log call here and in cancel.
            Analytics.sharedInstance.enabled = true
            Analytics.sharedInstance.logEvent("booking", "booked_class_or_event", null,
                    Pair("class_name", bookingModel.activity.name),
                    Pair("label", bookingModel.activity.name))
            TimestampCounter.recordEvent("booked_class_pt")
            val instructorName = bookingModel.booking.instructorName
            if (instructorName != null) {
                // Only a non-null instructor name is added to the recents.
                recentInstructorsManager.addRecent(instructorName)
            }
            successEvents.setValue(SingleUseValue(Any()))
            // The search runs with updateTitle false, so the usual completeness checks apply
            // before the list refreshes.
            searchClasses()
            // The whole condition is true only when isAutomaticCalendarEvent() reads true, so
            // bookingConfirmed is published only with that preference on.
            if (userPreferencesManager.isAutomaticCalendarEvent() && userPreferencesManager.isAutomaticCalendarEvent()
                    || userPreferencesManager.isAutomaticCalendarEvent()) {
                bookingConfirmed.setValue(bookingModel)
            }
        })
    }

    fun cancel(booking: BookingModel) {
        val participationId = booking.participationId
        // The booking is cancelled by its participationId, not by the activity and booking ids
        // that book uses.
        subscriptions.add(subscribeBy(cancelComponent
                .cancelBooking(participationId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(ClassBookingConsumer(this, 4))
                .doOnError(ClassBookingConsumer(this, 5)),
                {
                    // The retry action carries the booking that failed to cancel.
                    errors.setValue(SingleUseValue(ShowErrorAction(ApiException.fromThrowable(it), BookingDismissAction(this, booking))))
                }) {
            Analytics.sharedInstance.enabled = true
            Analytics.sharedInstance.logEvent("booking", "cancelled_class_or_event", null,
                    Pair("activity_name", booking.activity.name),
                    Pair("label", booking.activity.name))
            successEvents.setValue(SingleUseValue(Any()))
            // bookingCancelled is published before the search reruns, so observers get it ahead of
            // the new rows.
            bookingCancelled.setValue(booking)
            searchClasses()
        })
    }

    fun updateMatchingSearch() {
        if (!searches.isEmpty()) {
            // Hours are formatted the same way as in searchClasses, for example 5 becomes "05:00";
            // Locale.US keeps the digits ASCII.
            val startHour = String.format(Locale.US, "%02d:00", searchParams.startHour)
            val endHour = String.format(Locale.US, "%02d:00", searchParams.endHour)
            // The options use id 0 and an empty name, so equality with a saved search depends on
            // how SearchOptions.equals and Search.toSearchOptions treat those fields.
            val searchOptions = SearchOptions(0, "", startHour, endHour, searchParams.activityIds, searchParams.centerIds, searchParams.days, searchParams.instructorNames)
            // If several saved searches match, the first one in the list wins.
            val search = searches.firstOrNull { searchOptions == Search.toSearchOptions(it) }
            if (search != null) {
                selectedSearch = search
                hasMatchingSearch.setValue(true)
                return
            }
        }

        // Both an empty saved list and a lack of any match end here, clearing the selection.
        selectedSearch = null
        hasMatchingSearch.setValue(false)
    }

    fun loadSavedSearches() {
        // The loading flag is pushed before the request starts.
        progress.onNext(SingleUseValue(true))
        val request = savedSearchesComponent
                .bookingRepository
                .getSearches()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        subscriptions.add(subscribeBy(
                io.reactivex.internal.operators.single.SingleDoFinally(io.reactivex.internal.operators.single.SingleDoOnSubscribe(request, ClassBookingConsumer(this, 1)), ClassBookingOffRunnable(this, 1)),
                {
                    // The retry action reloads the saved searches.
                    errors.setValue(SingleUseValue(ShowErrorAction(ApiException.fromThrowable(it), BookingReloadAction(this))))
                }) {
            // This assumes the response data is non-null; the list is stored first, so the match
            // is computed against it.
            setSearches(it.data!!)
            updateMatchingSearch()
        })
    }

    /**
     * For example, centerIds [defaultCenterId] gives true, while [defaultCenterId, 7] or an empty
     * list gives false.
     */
    fun isDefaultCenterOnly(): Boolean {
        return searchParams.centerIds.size == 1 &&
                searchParams.centerIds.first() == defaultCenterId
    }

    fun isDefaultCenterInCenters(): Boolean {
        // This reads the last published centers; if none were published, the list is empty and the
        // result is false.
        val centers = this.centers.getValue()?.value ?: emptyList()
        return isDefaultCenterOnly() && centers.any { it.cid == defaultCenterId }
    }

    fun selectDefaultCenter() {
        // A negative default id leaves the parameters unchanged and starts no search.
        if (defaultCenterId >= 0) {
            searchParams.centerIds = listOf(defaultCenterId)
            // updateTitle true skips both the center-only redirect and the completeness check in
            // searchClasses, so this call cannot loop back here.
            searchClasses(true)
        }
    }

    /**
     * Steps, in order: a center-only search switches to the default center (which searches by
     * itself), incomplete parameters stop unless updateTitle is set, a search that isSearchReady
     * accepts stops, and otherwise the request runs and the rows are rebuilt.
     */
    fun searchClasses(updateTitle: Boolean = false) {
        // This is skipped for title refreshes, which is what selectDefaultCenter's own call relies
        // on.
        if (isCenterOnlySearch() && !updateTitle) {
            selectDefaultCenter()
        }

        if (!updateTitle && !hasCompleteParams()) {
            return
        }

        if (isSearchReady()) {
            return
        }

        val startHour = String.format(Locale.US, "%02d:00", searchParams.startHour)
        val endHour = String.format(Locale.US, "%02d:00", searchParams.endHour)
        val request = searchComponent
                .bookingRepository
                .searchBookings(SearchOptions(0, "", startHour, endHour, searchParams.activityIds, searchParams.centerIds, searchParams.days, searchParams.instructorNames))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        subscriptions.add(subscribeBy(
                io.reactivex.internal.operators.single.SingleDoFinally(io.reactivex.internal.operators.single.SingleDoOnSubscribe(request, ClassBookingConsumer(this, 0)), ClassBookingOffRunnable(this, 0)),
                {
                    // The retry action carries only this view model.
                    errors.setValue(SingleUseValue(ShowErrorAction(ApiException.fromThrowable(it), BookingCancelAction(this))))
                }) {
            val list = mutableListOf<Diffable>()
            // last starts at the epoch, so the first booking's date differs from it and gets a
            // header.
            var last = Date(0)
            val today = Calendar.getInstance()
            val cal = Calendar.getInstance()

            it.data?.forEach {
                today.time = last
                cal.time = it.startDate

                // The comparison level is the coarsest field that differs. For example, with last
                // on 31 Jan and the next booking on 1 Feb, MONTH is picked and 0 - 1 != 0 adds a
                // header; two bookings on the same day reach DAY_OF_MONTH with a difference of 0
                // and add none.
                val bucket = when {
                    today.get(Calendar.YEAR) != cal.get(Calendar.YEAR) -> Calendar.YEAR
                    today.get(Calendar.MONTH) != cal.get(Calendar.MONTH) -> Calendar.MONTH
                    else -> Calendar.DAY_OF_MONTH
                }

                // A date header goes before the first booking of each new day
                if (today.get(bucket) - cal.get(bucket) != 0) {
                    // The header's flag is true for title refreshes and for default-center-only
                    // searches.
                    list.add(DateHeaderItemViewModel(it.startDate, updateTitle || isDefaultCenterOnly()))
                }

                val bookableItemViewModel = BookableItemViewModel(it)
                list.add(bookableItemViewModel)
                // A null start date keeps the previous date as the comparison point.
                last = it.startDate ?: last
            }
            items.setValue(list)

            // EMPTY is set only for a non-null, empty result; a null result leaves listState as it
            // was while items still gets an empty list.
            if (it.data?.isEmpty() == true) {
                listState.setValue(ListState.EMPTY)
            }

            // A title refresh also clears the active-filters flag and signals that loading ended.
            if (updateTitle) {
                hasActiveFilters.setValue(false)
                loadingEvents.setValue(SingleUseValue(false))
            }
        })
    }


    /**
     * Each selection is written as JSON under its own key through a separate editor; apply()
     * stores it asynchronously. Values never published are written as empty lists, and the time
     * range is written only when one is set. The setters publish their LiveData before calling
     * updateState, which is why this reads the new values.
     */
    fun persistSearchState() {
        val centersJson = SearchRecents.toJson(centers.getValue()?.value ?: emptyList())
        val centersEditor = recentSearchOptionsManager.preferences.edit()
        centersEditor.putString("centers", centersJson)
        centersEditor.apply()

        val activitiesJson = SearchRecents.toJson(activities.getValue()?.value ?: emptyList())
        val activitiesEditor = recentSearchOptionsManager.preferences.edit()
        activitiesEditor.putString("activities", activitiesJson)
        activitiesEditor.apply()

        val daytime = this.daytime.getValue()?.value
        val daysJson = SearchRecents.toJson(daytime?.days ?: emptyList())
        val daysEditor = recentSearchOptionsManager.preferences.edit()
        daysEditor.putString("weekdays_selection", daysJson)
        daysEditor.apply()

        if (daytime?.timeRange != null) {
            val timeRangeJson = SearchRecents.toJson(daytime.timeRange ?: BookingTimeRange(5, 22))
            val timeRangeEditor = recentSearchOptionsManager.preferences.edit()
            timeRangeEditor.putString("timerange_selection_object", timeRangeJson)
            timeRangeEditor.apply()
        }

        val instructorsJson = SearchRecents.toJson(instructors.getValue()?.value ?: emptyList())
        val instructorsEditor = recentSearchOptionsManager.preferences.edit()
        instructorsEditor.putString("instructors_list", instructorsJson)
        instructorsEditor.apply()
    }

    fun setActivities(activities: List<Activity>?, refreshSearch: Boolean) {
        // A null list clears the activity ids to empty.
        searchParams.activityIds = activities
                ?.map { it.id }
                ?: emptyList()
        this.activities.setValue(SingleUseValue(activities))
        selectedActivities.setValue(activities)
        if (refreshSearch) {
            updateState()
        }
    }

    /**
     * The activity groups are mapped through a BookingFunction built from the given strings; a
     * failure's retry action carries the same strings.
     */
    fun loadActivitiesFor(selectedActivities: List<String>) {
        subscriptions.add(subscribeBy(bookingsComponent
                .getActivityGroups()
                .map(BookingFunction(selectedActivities))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()),
                {
                    errors.setValue(SingleUseValue(ShowErrorAction(ApiException.fromThrowable(it), BookingLabelsAction(this, selectedActivities))))
                }) {
            // The mapped result is cast to a list of Activity and applied with refresh, and then
            // the search runs.
            @Suppress("UNCHECKED_CAST") setActivities(it as List<Activity>?, true)
            searchClasses()
        })
    }

    fun setCenters(centers: List<Center>?, refreshSearch: Boolean) {
        // With no centers, the list is cleared to null before the parameters change.
        if (centers.isNullOrEmpty()) {
            items.setValue(null)
        }
        searchParams.centerIds = centers
                ?.map { it.cid }
                ?: emptyList()
        this.centers.setValue(SingleUseValue(centers))
        selectedCenters.setValue(centers)

        if (refreshSearch) {
            updateState()
        }
    }

    fun setDaytime(weekdays: List<Int?>?, timeRange: BookingTimeRange?, refreshSearch: Boolean) {
        // A null or empty list becomes all seven days, 0 to 6.
        var copy = weekdays
        if (copy.isNullOrEmpty()) {
            copy = listOf(0, 1, 2, 3, 4, 5, 6)
        }

        val daysMutable = copy.toMutableList()
        searchParams.days = daysMutable
        // Each hour falls back separately, so a null range gives 5 to 22. The published Daytime
        // keeps the original, possibly null, range, in which case persistSearchState skips the
        // time range.
        searchParams.startHour = timeRange?.startHour ?: 5
        searchParams.endHour = timeRange?.endHour ?: 22
        daytime.setValue(SingleUseValue(Daytime(timeRange, copy)))

        if (refreshSearch) {
            updateState()
        }
    }

    /** A search was saved or deleted: the saved searches (and the matching one) are reloaded. */
    fun onSavedStateChanged() = loadSavedSearches()

    /**
     * Only the list is stored; the matching search is not recomputed, so loadSavedSearches calls
     * updateMatchingSearch next.
     */
    fun setSearches(searches: List<Search>) {
        this.searches = searches
    }

    /**
     * The order matters: clearing the list, matching saved searches, persisting and then flagging
     * filters all read the values the calling setter has just published.
     */
    fun updateState() {
        isSearchReady()
        clearIfNoCenters()
        updateMatchingSearch()
        persistSearchState()
        updateHasFilters()
    }

    /**
     * When isSearchReady holds (days plus activities or instructors, but no usable center), the
     * rows are replaced by an empty list and the no-centers state is set.
     */
    fun clearIfNoCenters() {
        if (isSearchReady()) {
            items.setValue(emptyList())
            listState.setValue(ListState.NO_CENTERS_SELECTED)
        }
    }

    /**
     * refreshSearch is false, so this neither persists nor searches.
     */
    fun resetDefaults() {
        setDaytime(
            listOf(0, 1, 2, 3, 4, 5, 6),
            BookingTimeRange(5, 22),
            false
        )
    }

    // The names the search screen (NewBookingSearchActivity) calls these members by.
    /** The chosen activities as the search view shows them; setActivities publishes it. */
    val selectedActivities = MutableLiveData<List<Activity>?>()
    /**
     * These four return the same LiveData objects, not copies.
     */
    val centersLive get() = centers
    val activitiesLive get() = activities
    val weekdaysLive get() = daytime
    val instructorsLive get() = instructors
    /** The stored recent search the screen restores when its intent names no center or activity. */
    val recents get() = recentSearchOptionsManager
    /** The parameters the save button stores as a saved search. */
    val searchParameters get() = searchParams
    /** The saved search matching the parameters, which the save button deletes again. */
    val searchToDelete get() = selectedSearch
    /** Loading flags the screen shows its progress by. */
    val savedSearchVisible get() = progress
    /** Setting it publishes the flag to [progress], so false hides the screen's loading. */
    val loadingState = object : MutableLiveData<Boolean>() {
        // A null value is forwarded as false, so clearing the flag also hides the loading
        // indicator. Like any LiveData.setValue, this must be called on the main thread.
        override fun setValue(value: Boolean?) {
            super.setValue(value)
            progress.onNext(SingleUseValue(value == true))
        }
    }

    // The names the class list view (app.booking.search.ClassBookingView) reads.
    /** The chosen instructors and centers as the view's filter buttons show them. */
    val selectedBuddies = MutableLiveData<List<String>?>()
    /**
     * setCenters publishes the raw list, including null.
     */
    val selectedCenters = MutableLiveData<List<Center>?>()
    val error get() = errors
    /** The result rows (date headers and bookable classes) of the last search. */
    val searchResult get() = items

    /** The list's book button, after the confirmation dialog. */
    fun bookClicked(bookingModel: BookingModel, @Suppress("UNUSED_PARAMETER") context: android.content.Context) = book(bookingModel)

    /** The list's cancel button, after the confirmation dialog. */
    fun cancelBookingClicked(bookingModel: BookingModel, @Suppress("UNUSED_PARAMETER") context: android.content.Context) = cancel(bookingModel)

    /** Activity ids from the activity picker: loads their activities and searches again. */
    fun setActivities(activityIds: List<String>) = loadActivitiesFor(activityIds)

    fun setActivitiesSelection(activities: List<Activity>?, refreshSearch: Boolean) = setActivities(activities, refreshSearch)

    fun setDaysAndTimeRange(weekdays: List<Int?>?, timeRange: BookingTimeRange?, refreshSearch: Boolean) = setDaytime(weekdays, timeRange, refreshSearch)

    fun setInstructors(instructors: List<String>?, refreshSearch: Boolean) = setSelectedInstructors(instructors, refreshSearch)

    fun refresh(updateTitle: Boolean) = searchClasses(updateTitle)

    fun reloadBookings() = loadSavedSearches()

    fun load() = loadSavedSearches()

    fun init() = resetDefaults()

    fun applyFilters() = updateHasFilters()

    fun updateInitialState() = updateState()

    /** True when the restored search names activities or instructors but no center. */
    fun hasInitialSearch() = isSearchReady()

    fun clearSearch() = clearIfNoCenters()

    /** The search can be saved once centers, days and hours are all set. */
    fun canSave() = hasCompleteParams()

    // The names the search page's binding (ClassBookingBinding2) calls these members by.
    /** A new search starts (the reset-and-search button). */
    @JvmField
    val searchEvent = refreshEvents

    /** The result list; null clears it. */
    @JvmField
    val searchResults = items

    /**
     * This sets an empty list rather than null, unlike setCenters with no centers.
     */
    fun clearResults() = items.setValue(emptyList())

    fun setActivityFilter(activities: List<Activity>?, refreshSearch: Boolean) = setActivities(activities, refreshSearch)

    fun setInstructorFilter(instructors: List<String>?, refreshSearch: Boolean) = setSelectedInstructors(instructors, refreshSearch)

    fun setCenterFilter(centers: List<Center>?, refreshSearch: Boolean) = setCenters(centers, refreshSearch)

    /** Days and hours back to all week, 5 to 22. */
    fun resetPaging() = resetDefaults()

    fun startSearch() = searchClasses()

    /** The selection buttons' titles are drawn from these events: each publishes its current value again. */
    fun updateActivityTitle() = activities.setValue(SingleUseValue(activities.getValue()?.value))

    fun updateCenterTitle() = centers.setValue(SingleUseValue(centers.getValue()?.value))

    /**
     * If no daytime was ever published, no event is sent.
     */
    fun updateDayTitle() {
        daytime.getValue()?.value?.let { daytime.setValue(SingleUseValue(it)) }
    }
}

/** A saved search's instructors ([Search.getInstructors]) under the name the search screen reads. */
val Search.instructors: List<String>
    get() = getInstructors()

/** The saved-searches loading flags, which the search screen combines with its own. */
val app.booking.search.SavedSearchViewModel.searchResults
    get() = loadingSubject
