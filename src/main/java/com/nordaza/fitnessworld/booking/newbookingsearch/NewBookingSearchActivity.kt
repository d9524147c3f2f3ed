/*
 * Runs a class booking search screen whose filters (centers, activities, weekdays with an hour
 * range, instructors) live in a ClassBookingViewModel, while saved searches and their results live
 * in a SavedSearchViewModel. onCreate first seeds the filters, either from the center and activity
 * extras that createIntent puts in, or from values stored in recents. It then drives the view
 * model through reload, apply, update and refresh steps. Picker screens and the saved-searches
 * screen report back through onActivityResult, and LiveData observers keep the save button's look
 * and visibility current. Between onStart and onStop, an Rx subscription feeds saved-search
 * visibility and search results to a SwitchingConsumer.
 */
package com.nordaza.fitnessworld.booking.newbookingsearch

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.booking.search.BookingSearchNoOpConsumer
import app.booking.search.ClassBookingView as ClassBookingPage
import app.booking.search.SavedSearchViewModel
import app.booking.search.SearchResultConsumer
import org.parceler.Parcels
import combiners.ResultCombiners
import app.consumers.SwitchingConsumer
import app.databinding.BookingSearchBinding
import app.extensions.putExtras as withExtra
import app.ui.base2.MapPagerAdapter
import app.ui.base.BaseOverlayView as PageBuilder
import util.setSafeClickAction
import util.singletonListOf
import app.util2.DialogUtils
import com.google.gson.reflect.TypeToken
import com.nordaza.domain.api.model.center.Center
import com.nordaza.domain.apirx.models.booking.Activity
import com.nordaza.domain.apirx.models.booking.Search
import com.nordaza.fitnessworld.R
import com.nordaza.fitnessworld.activities.ToolbarActivity
import com.nordaza.fitnessworld.booking.BookingTimeRange
import com.nordaza.fitnessworld.booking.SavedSearchesActivity
import java.util.regex.Pattern
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class NewBookingSearchActivity : ToolbarActivity() {
    /**
     * Set in onCreateOptionsMenu so onPrepareOptionsMenu can reach the saved-searches item. It
     * stays null until the menu has been created.
     */
    private var menu: Menu? = null

    /**
     * Created in each onStart and disposed in onStop, so at most one subscription is live while
     * the screen is started.
     */
    private var disposable: Disposable? = null

    /**
     * Assigned in onCreate and handed to the pager page. Reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var classBookingViewModel: ClassBookingViewModel

    /**
     * Must be injected before onCreate reaches the ViewModelProviders calls, because both view
     * models are built from this factory.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var bookingSearchViewModel: SavedSearchViewModel
    lateinit var binding: BookingSearchBinding
    /**
     * Replaced with a new adapter each time setupPagerAdapter runs.
     */
    lateinit var pagerAdapter: MapPagerAdapter


    override fun getBackIndicatorType(): BackIndicatorType = BackIndicatorType.CLOSE


    /**
     * Picks a branch by request code and result code together. An unmatched pair returns at once,
     * and branches that end in return skip the updateFabVisibility call at the bottom.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            // activities picked
            requestCode == 103 && resultCode == RESULT_OK -> {
                // A missing intent or extra gives an empty list, and that empty list is still
                // passed to setActivities.
                val activities = data?.getStringArrayListExtra("result_extra_activities") ?: listOf()
                classBookingViewModel.setActivities(activities)
            }
            // days and time range picked
            requestCode == 567 && resultCode == RESULT_OK -> {
                // distinct removes repeated day ids, so [1, 3, 1] becomes [1, 3]. A missing extra
                // gives an empty list.
                val selectedDays = data?.getIntegerArrayListExtra("selected_days")?.distinct() ?: ArrayList()
                val selectedTimeRange: BookingTimeRange = Parcels.unwrap(data?.getParcelableExtra("selected_time_range"))
                // Filters picked here pass true, while values restored from a saved search or from
                // recents pass false.
                classBookingViewModel.setDaysAndTimeRange(selectedDays, selectedTimeRange, true)
                classBookingViewModel.refresh(false)
            }
            // centers picked
            requestCode == 102 && resultCode == RESULT_OK -> {
                val items = data?.getParcelableArrayListExtra<Center>("result_extra_centers") ?: listOf()
                classBookingViewModel.setCenters(items, true)
                classBookingViewModel.refresh(false)
            }
            // instructors picked
            requestCode == 570 && resultCode == RESULT_OK -> {
                val instructorList = data?.getStringArrayListExtra("selected_instructors")
                // An empty or missing list is sent as null rather than as an empty list.
                classBookingViewModel.setInstructors(if (instructorList.isNullOrEmpty()) null else instructorList, true)
                classBookingViewModel.refresh(false)
            }
            // On request 572, a result code of 124 or 125 refreshes the view model, sets this
            // activity's own result to RESULT_OK, and returns before the button update.
            requestCode == 572 && (resultCode == 125 || resultCode == 124) -> {
                classBookingViewModel.refresh(false)
                setResult(RESULT_OK)
                return
            }

            // saved search picked
            requestCode == 571 && resultCode == RESULT_OK -> {
                val searches = data?.getParcelableArrayListExtra<Search>("958") ?: listOf()
                classBookingViewModel.setSearches(searches)
                val search: Search? = data?.getParcelableExtra("956")
                // Without a search extra only the saved searches are replaced and nothing is reloaded.
                // With one, each filter is set with false, then filters are applied, state updated
                // and bookings reloaded in that order.
                search?.let {
                    classBookingViewModel.setInstructors(it.instructors, false)
                    val days = search.weekdayIds
                    val startTimeString = search.startTime
                    val endTimeString = search.endTime
                    // The pattern accepts exactly two digits, a colon and two digits, such as
                    // "07:30". Only the hour group is read later, so minutes are dropped.
                    val p = Pattern.compile("(\\d{2})\\:(\\d{2})")
                    val startTimeMatcher = p.matcher(startTimeString)
                    val endTimeMatcher = p.matcher(endTimeString)
                    // The 5 to 22 default is kept unless both times match. For example, "7:30" has
                    // a one-digit hour and falls back to this default.
                    var selectedTimeRange = BookingTimeRange(5, 22)
                    if (startTimeMatcher.matches() && endTimeMatcher.matches()) {
                        val startHour = startTimeMatcher.group(1).toInt()
                        val endHour = endTimeMatcher.group(1).toInt()
                        // For example, a start of "06:45" and an end of "21:15" give
                        // BookingTimeRange(6, 21).
                        selectedTimeRange = BookingTimeRange(startHour, endHour)
                    }
                    classBookingViewModel.setDaysAndTimeRange(days, selectedTimeRange, false)
                    classBookingViewModel.setCenters(it.centers, false)
                    classBookingViewModel.setActivitiesSelection(it.activities, false)
                    classBookingViewModel.applyFilters()
                    classBookingViewModel.updateState()
                    classBookingViewModel.reloadBookings()
                    classBookingViewModel.refresh(false)
                }
            }
            // Only the saved searches change here. The filters keep their values and the view model
            // is not refreshed.
            requestCode == 571 && resultCode == 959 -> {
                val searches = data?.getParcelableArrayListExtra<Search>("958") ?: listOf()
                classBookingViewModel.setSearches(searches)
                classBookingViewModel.reloadBookings()
            }
            // Result 99 on request 439 rebuilds the pager and selects index 2, then returns
            // without touching the save button.
            requestCode == 439 && resultCode == 99 -> {
                setupPagerAdapter()
                binding.pager.currentItem = 2
                return
            }
            else -> return
        }
        updateFabVisibility()
    }

    /**
     * Order matters here: the view models are created and loaded, the filters are seeded, and only
     * then are the observers and the pager set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.bookings_search_results_title)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_booking_search)

        // Both view models come from the same factory and are scoped to this activity, so they are
        // kept across configuration changes.
        bookingSearchViewModel = ViewModelProviders.of(this, viewModelFactory).get(
            SavedSearchViewModel::class.java)
        classBookingViewModel = ViewModelProviders.of(this, viewModelFactory).get(ClassBookingViewModel::class.java)

        // load and init both run before any filter is set, on both the extras path and the recents
        // path.
        classBookingViewModel.load()
        classBookingViewModel.init()

        val center = intent.getParcelableExtra<Center>("center")
        val activity = intent.getParcelableExtra<Activity>("activity")

        // If either extra is present, only the extras that were given are set, with true. Bookings
        // are reloaded before the filters are applied, and the initial state is recorded before
        // the refresh.
        val hasIntentData = center != null || activity != null
        if (hasIntentData) {
            center?.let {
                classBookingViewModel.setCenters(singletonListOf(it), true)
            }
            activity?.let {
                classBookingViewModel.setActivitiesSelection(singletonListOf(it), true)
            }
            classBookingViewModel.reloadBookings()
            classBookingViewModel.applyFilters()
            classBookingViewModel.updateInitialState()
            classBookingViewModel.refresh(false)
        } else {
            // Each stored filter falls back to its own default when nothing was stored. Weekdays
            // default to empty, and the time range defaults to 5 to 22, the same default the
            // saved-search branch uses.
            val recents = classBookingViewModel.recents
            val activities = recents.load("activities", object : TypeToken<List<Activity>>() {}.type, arrayListOf<Activity>())
            val centers = recents.load("centers", object : TypeToken<List<Center>>() {}.type, arrayListOf<Center>())
            val weekdays = recents.load("weekdays_selection", object : TypeToken<List<Int>>() {}.type, arrayListOf<Int>())
            val timeRange: BookingTimeRange = recents.load("timerange_selection_object", object : TypeToken<BookingTimeRange>() {}.type, BookingTimeRange(5, 22))
            val instructors = recents.load("instructors_list", object : TypeToken<List<String>>() {}.type, arrayListOf<String>())
            classBookingViewModel.setActivitiesSelection(activities, false)
            classBookingViewModel.setCenters(centers, false)
            classBookingViewModel.setDaysAndTimeRange(weekdays, timeRange, false)
            classBookingViewModel.setInstructors(instructors, false)
            // When an initial search exists, it is cleared, bookings are reloaded, and
            // loadingState is set to false directly. The apply, update and refresh sequence of the
            // other branch is skipped.
            if (classBookingViewModel.hasInitialSearch()) {
                classBookingViewModel.clearSearch()
                classBookingViewModel.reloadBookings()
                classBookingViewModel.loadingState.value = false
            }
            else{
                classBookingViewModel.reloadBookings()
                classBookingViewModel.applyFilters()
                classBookingViewModel.updateInitialState()
                classBookingViewModel.refresh(false)
            }
        }

        // The layout binds to the saved-search view model. Setting lifecycleOwner lets its
        // LiveData push updates into the bound views.
        binding.viewModel = bookingSearchViewModel
        binding.lifecycleOwner = this

        setupPagerAdapter()

        // A change in any of the four filter streams re-checks canSave and shows or hides the save
        // button.
        classBookingViewModel.centersLive.observe(this,
            Observer { updateFabVisibility() })
        classBookingViewModel.activitiesLive.observe(this,
            Observer { updateFabVisibility() })
        classBookingViewModel.weekdaysLive.observe(this,
            Observer { updateFabVisibility() })
        classBookingViewModel.instructorsLive.observe(this,
            Observer { updateFabVisibility() })

        // searchCompleted has two observers: this one updates visibility, and the
        // BookingSearchObserver2 below handles the saved state.
        bookingSearchViewModel.searchCompleted.observe(this, Observer {
            updateFabVisibility()
        })
        // A saved or deleted search flips the save button and reloads the saved searches; the
        // button shows whether the current parameters match a saved search.
        bookingSearchViewModel.searchCompleted.observe(this, app.booking.search.BookingSearchObserver2(this, 4))
        classBookingViewModel.hasMatchingSearch.observe(this, app.booking.search.BookingSearchObserver2(this, 2))
        bookingSearchViewModel.bookingTypes.observe(this, Observer {})

        // Each navigation event re-runs onPrepareOptionsMenu, so the saved-searches item's
        // visibility follows the pager.
        bookingSearchViewModel.navigationEvents.observe(this, Observer {
            invalidateOptionsMenu()
        })


        binding.saveSearch.setSafeClickAction {
            // The tag must already hold a Boolean. True saves the current searchParameters; false
            // deletes searchToDelete by id, and that id is null when there is no such search.
            val shouldBeEnabled = it.getTag(R.id.save_search_button_tag) as Boolean

            if(shouldBeEnabled) {
                val searchForSaving = classBookingViewModel.searchParameters

                bookingSearchViewModel.saveSearch(searchForSaving)
            } else {
                val search = classBookingViewModel.searchToDelete
                bookingSearchViewModel.deleteSavedSearch(search?.id)
            }
        }



        // Sets the button's visibility once before any observer has fired.
        updateFabVisibility()
    }

    /** The save-search button for a saved (true) or unsaved search (BookingSearchObserver2). */
    fun updateSaveSearchButton(saved: Boolean?) = updateFavoriteButton(saved)

    /** A search was started: whether it can be saved may have changed. */
    fun onSearchUpdated() = updateFabVisibility()

    /**
     * A null value counts as not favorite. Both branches make the button visible, and a later
     * updateFabVisibility call can hide it again.
     */
    fun updateFavoriteButton(it: Boolean?) {
        val isFavorite = it ?: false
        if (isFavorite) {
            binding.saveSearch.setImageResource(R.drawable.icon_heart_favorite_search_selected)
            binding.saveSearch.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(this, R.color.background_for_primary))
            binding.saveSearch.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(this, R.color.primary_color))
        }
        else {
            binding.saveSearch.setImageResource(R.drawable.icon_heart_favorite_search)
            binding.saveSearch.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(this, R.color.primary_dark_color))
            binding.saveSearch.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(this, R.color.primary_text))
        }
        DialogUtils.setVisibleOrInvisible(binding.saveSearch, true)
    }

    fun setupPagerAdapter() {
        // LinkedHashMap keeps insertion order, so pages appear in the order they are added. Here
        // there is a single page titled bookings_title_events.
        val pageBuilders = LinkedHashMap<String, PageBuilder>()
        pageBuilders[resources.getString(R.string.bookings_title_events)] =
                ClassBookingPage(this, classBookingViewModel)
        pagerAdapter = MapPagerAdapter(pageBuilders)
        binding.pager.adapter = pagerAdapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            // Opens the saved searches screen with request 571; its results are handled by the two
            // 571 branches of onActivityResult.
            item.itemId == R.id.action_saved_searches -> {
                launchActivityForResult(Intent(this, SavedSearchesActivity::class.java), 571)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Uses the stored menu, not the parameter, and hides the item while the pager shows index
        // 1. Nothing happens before the menu exists.
        this.menu?.findItem(R.id.action_saved_searches)?.let {
            it.isVisible = binding.pager.currentItem != 1
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        this.menu = menu
        menuInflater.inflate(R.menu.booking_menu, menu)

        return true
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent makes later intent reads see the new extras. Only the pager is
        // rebuilt; the filters are not re-seeded from the new extras.
        this.intent = intent
        setupPagerAdapter()
    }

    override fun onStart() {
        super.onStart()
        val visibilityObservable = classBookingViewModel.savedSearchVisible.map(BookingSearchNoOpConsumer.instance)
        val searchResultsObservable = bookingSearchViewModel.searchResults.map(SearchResultConsumer.BOOKING)
        // combineLatest emits only after both streams have emitted at least once. After that it
        // emits on every emission from either stream, pairing the latest values through
        // ResultCombiners.BOTH. Results are delivered on the main thread.
        disposable = Observable.combineLatest(visibilityObservable, searchResultsObservable, ResultCombiners.BOTH)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SwitchingConsumer(this))
    }

    override fun onStop() {
        super.onStop()
        // Disposing here stops updates while the screen is stopped. onStart subscribes again with
        // a fresh disposable.
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }


    @SuppressLint("RestrictedApi")
    fun updateFabVisibility() {
        // GONE also removes the button from layout, whereas updateFavoriteButton only ever makes
        // it visible.
        binding.saveSearch.visibility = if (classBookingViewModel.canSave()) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * A null center or activity is still passed to withExtra. onCreate reads each one back and
         * treats null as not given, so calling with no arguments leads to the recents path.
         */
        fun createIntent(context: Context, center: Center? = null, activity: Activity? = null): Intent {
            return Intent(context, NewBookingSearchActivity::class.java).withExtra("center" to center).withExtra("activity" to activity)
        }
    }
}
