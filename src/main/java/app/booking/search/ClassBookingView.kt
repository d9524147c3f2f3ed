/*
 * Drives the class-search screen: it connects a ClassBookingViewModel to a ClassBookingBinding,
 * lists search results through a BookingAdapter, and keeps the filter buttons' labels, colors and
 * visibility in step with the view model's LiveData. setupBinding sets the view model on the
 * binding first, then setupViews installs the adapter, the scroll listener, the click handlers and
 * every observer, with the hosting screen as lifecycle owner. Tapping a bookable row opens its
 * details, and card buttons ask for confirmation before calling back into the view model. Private
 * fields keep the latest filter selections, and the members at the end expose them along with the
 * button updaters.
 */
package app.booking.search

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import app.booking.PermissionsUtil
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.ButtonClickableAdapter
import app.adapter2.ClickableAdapter
import analytics.Analytics
import app.booking.items.BookableItemViewModel
import app.booking.items.CardButtonViewHolder
import app.activity.callbacks.SingleUseValue
import app.dialog.Diffable
import com.nordaza.fitnessworld.MainApplication
import ui.common.ShowErrorAction
import app.booking.ui.BookingAdapter
import app.booking.ui.BookingDialogs
import app.booking.ui.BookingViewHolder
import app.booking.ui.ScrollDirectionListener
import app.databinding.ClassBookingBinding
import app.ui.base.BaseActivity
import app.ui.base2.ActivityTransitions
import app.ui.base2.BindingViewController
import app.util.formatNumber
import app.views.setVisibleOrGone
import com.nordaza.domain.api.model.booking.Booking
import com.nordaza.domain.api.model.booking.BookingModel
import com.nordaza.domain.api.model.center.Center
import com.nordaza.domain.apirx.models.booking.Activity as BookingActivity
import com.nordaza.fitnessworld.R
import com.nordaza.fitnessworld.booking.bookingdetail.BookingDetailsActivity
import com.nordaza.fitnessworld.booking.newbookingsearch.ClassBookingViewModel
import java.util.Locale

class ClassBookingView(
    context: Context,
    var viewModel: ClassBookingViewModel
) : BindingViewController<ClassBookingBinding>(context){

    /**
     * Written only by the selectedDaytime observer, so a null emitted there clears it.
     */
    var selectedDaytime: ClassBookingViewModel.Daytime? = null
    /**
     * Never null: a null selection, whether from the view model or from the selectedActivities
     * setter, is stored as an empty list.
     */
    private var activities: List<BookingActivity> = emptyList()
    /**
     * Unlike activities, a null list is kept as null here.
     */
    private var instructorNames: List<String>? = null
    var selectedCenters: List<Center>? = null

    private val resultNavigator = ActivityTransitions()
    /**
     * The cast means the view can only be built with a BaseActivity context; any other context
     * throws ClassCastException at construction.
     */
    private val menuHelper = PermissionsUtil(context as BaseActivity)

    /**
     * Only rows holding a BookableItemViewModel open details; clicks on other rows do nothing.
     */
    val adapter = BookingAdapter().apply {
        listener = ClickableAdapter.ItemClickListener { _, position ->
            val item = differ[position]
            if (item is BookableItemViewModel) {
                val detailIntent = BookingDetailsActivity.createIntent(context, item.bookable)
                // The result comes back to the hosting activity's onActivityResult with this
                // request code, not to this view.
                val activity = context as Activity
                // 572 is the request code for the booking details result
                activity.startActivityForResult(detailIntent, 572)
                resultNavigator.applyTransition(activity, 2)
            }
        }
    }

    fun setupViews() {
        Analytics.sharedInstance.enabled = true
        Analytics.sharedInstance.trackScreen(context,"search_bookings_events")
        // With a lifecycle owner set, data-binding expressions in the layout that read LiveData
        // refresh on their own.
        binding.lifecycleOwner = context as BaseActivity
        binding.timesList.adapter = adapter

        // onHide slides contentLayout up by its full height (for example 120 px gives translationY
        // -120), and onShow slides it back to 0; ScrollDirectionListener decides when each is
        // called.
        binding.timesList.addOnScrollListener(object : ScrollDirectionListener() {

            override fun onHide() {
                binding.contentLayout.animate()
                    .translationY((-binding.contentLayout.height).toFloat())
                    .setInterpolator(AccelerateInterpolator(2f))
            }

            override fun onShow() {
                binding.contentLayout.animate()
                    .translationY(0f)
                    .setInterpolator(DecelerateInterpolator(2f))
            }

            // At the top of the list the header has no shadow; further down it gets elevation 5,
            // but only when the list has rows. findFirstCompletelyVisibleItemPosition returns -1
            // when no row is fully visible, so an empty list leaves the elevation unchanged.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager = binding.timesList
                    .layoutManager as LinearLayoutManager
                if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    ViewCompat.setElevation(binding.contentLayout, 0f)
                } else if (!adapter.differ.isEmpty()) {
                    ViewCompat.setElevation(binding.contentLayout, 5f)
                }
            }
        })

        // buttonId 0 books and 1 cancels, and other ids are ignored. The row must hold a
        // BookableItemViewModel whose bookable is a BookingModel, and the booking path also casts
        // it to Booking. The view model is called only from the Runnable passed to the dialog.
        adapter.buttonListener = object : ButtonClickableAdapter.ButtonClickListener<CardButtonViewHolder> {
            override fun onButtonClick(holder: CardButtonViewHolder, position: Int, buttonId: Int) {
                val bookable =
                    (adapter.differ[position] as BookableItemViewModel).bookable as BookingModel
                when (buttonId) {
                    0 -> {
                        BookingDialogs.confirmBooking(context, bookable as Booking,  Runnable {
                            viewModel.bookClicked(bookable, context)
                        })
                    }
                    1 -> {
                        BookingDialogs.confirmCancelBooking(
                            context, bookable,
                            Runnable { viewModel.cancelBookingClicked(bookable, context) }
                        )
                    }
                }
            }

        }

        val owner = context as LifecycleOwner
        // The error is handed to showError and then consumed, so it is not handled again on a
        // later emission.
        viewModel.error.observe(owner, {
            showError(it)
            it.consume()
        })
        // Each new result list also re-checks which empty-state view to show.
        viewModel.searchResult.observe(owner, {
            updateResults(it)
        })
        // Only the view refresh is triggered; showListState reads the current searchResult and
        // listState values itself.
        viewModel.listState.observe(owner, { showListState() })
        // The filter buttons' events start their pickers, whose choices come back to the search screen.
        viewModel.bookingTypeEvents.observe(owner, BookingSearchObserver(this, 8))
        // Both this observer and selectedDay write dayButton, so the last one to emit wins. A null
        // daytime leaves the label as it was.
        viewModel.selectedDaytime.observe(owner, { daytime ->
            selectedDaytime = daytime
            daytime?.let {
                binding.dayButton.text = context.getString(it.resID)
            }
        })
        // Days 0..6 are shown as the first three characters of the names in R.array.days; any
        // other value gives an empty label.
        viewModel.selectedDay.observe(owner, { day ->
            day?.let { binding.dayButton.text = getDayName(it,true) }
        })
        // Without a from-time, the label reads "all day" when the view model shows daytimes and
        // "any" otherwise.
        viewModel.fromTime.observe(owner, { fromTime ->
            if (fromTime == null) {
                binding.timeButton.text = context.getString(
                    if (viewModel.showDaytimes) R.string.bookings_search_events_time_selection_time_button_all_day
                    else R.string.bookings_search_events_time_selection_time_button_any
                ) } else {
                binding.timeButton.text = fromTime
            }
        })
        viewModel.selectedActivities.observe(owner, { selected ->
            activities = selected ?: emptyList()
            // For example, the selected activities Yoga and Spin read "YOGA, SPIN"; a null or
            // empty selection shows the default prompt.
            val text = if (selected.isNullOrEmpty()) context.getString(R.string.bookings_search_events_activity_selection_button) else selected.joinToString(separator = ", ", transform = ActivityNameUppercaser)
            binding.typeButton.text = text
        })
        viewModel.selectedBuddies.observe(owner, { instructors ->
            instructorNames = instructors
            updateInstructorButton(instructors)
        })
        viewModel.selectedCenters.observe(owner, { centers ->
            selectedCenters = centers
            updateCenterButton(centers)
        })
        viewModel.centerFilterEnabled.observe(owner, {
            if(it)
                binding.centerButton.visibility = View.VISIBLE
            else
                binding.centerButton.visibility = View.GONE
        })
        // The instructor filter lives on bookButton, which updateInstructorButton labels.
        viewModel.instructorFilterEnabled.observe(owner, {
            if(it)
                binding.bookButton.visibility = View.VISIBLE
            else
                binding.bookButton.visibility = View.GONE
        })
        viewModel.activityFilterEnabled.observe(owner, {
            if(it)
                binding.typeButton.visibility = View.VISIBLE
            else
                binding.typeButton.visibility = View.GONE
        })
    }

    fun bindViewModel(b: ClassBookingBinding) {
        b.setViewModel(viewModel)
    }

    fun getLayoutId(): Int {
        return R.layout.view_class_booking
    }

    override fun getExtraOffset(): Int = getLayoutId()

    /**
     * The view model is set on the binding before setupViews registers its observers.
     */
    override fun setupBinding(binding: ClassBookingBinding) {
        bindViewModel(binding)
        setupViews()
    }

    /**
     * A null value, or a null from takeOnce, shows nothing because of the safe calls.
     */
    private fun showError(value: SingleUseValue<ShowErrorAction>?) {
        value?.takeOnce()?.handleState(context, MainApplication.sharedApplication)
    }

    /**
     * A null result clears the list the same way an empty one does.
     */
    private fun updateResults(results: List<Diffable>?) {
        adapter.differ.update(results ?: emptyList())
        showListState()
    }

    /** An empty list shows the view that listState names: no class found, or no center chosen. */
    private fun showListState() {
        // Empty-state views appear only when there are no results. For example, with no results
        // and listState EMPTY, emptyView shows and noCentersSelectedView hides; with any results
        // both hide.
        val state = if (viewModel.searchResult.value.isNullOrEmpty()) viewModel.listState.value else null
        binding.emptyView.setVisibleOrGone(state == ClassBookingViewModel.ListState.EMPTY)
        binding.noCentersSelectedView.setVisibleOrGone(state == ClassBookingViewModel.ListState.NO_CENTERS_SELECTED)
    }

    private fun getDayName(day: Int, small:Boolean): String {
        return if (day in 0..6) {
            val weekdays = context.resources.getStringArray(R.array.days)
            if (small)
                weekdays[day].substring(0,3)
            else
                weekdays[day]
        } else ""
    }

    /**
     * priceText is hidden up front, so it shows only when more than one center is chosen. With
     * centers A, B and C, capacityText reads "A" and priceText reads "+ 2" followed by the plural
     * label for 2, all upper-cased; with exactly one center only capacityText changes.
     */
    private fun updateCenterButton(centers: List<Center>?) {
        binding.priceText.visibility = View.GONE
        if (centers == null || centers.isEmpty()) {
            binding.centerButton.isSelected = false
            binding.capacityText.text =
                context.getText(R.string.bookings_search_events_center_selection_button)
            binding.capacityText.setTextColor(
                ContextCompat.getColor(context, R.color.primary_text))
        } else {
            binding.centerButton.isSelected = true
            binding.capacityText.setTextColor(ContextCompat.getColor(context, R.color.booking_search_parameter_button_text_selected))
            var extraText: String? = null
            if (centers.size != 1) {
                val centerCount = centers.size - 1
                val resources = context.resources
                val typeText = resources.getQuantityString(R.plurals.booking_search_option_center_button_text, centerCount)
                extraText = String.format(
                    "+ %s %s", formatNumber(centerCount), typeText
                ).uppercase(Locale.getDefault())
            }
            binding.capacityText.text = centers[0].name.uppercase(Locale.getDefault())
            if (extraText != null) {
                binding.priceText.visibility = View.VISIBLE
                binding.priceText.text = extraText
            }
        }
    }

    /**
     * The button counts as selected when at least one name is non-empty. A single two-word name
     * shows only its first word, while several names show a count of all entries, empty ones
     * included, so ["", "X"] gives 2.
     */
    private fun updateInstructorButton(instructors: List<String>?) {

        if (instructors != null && instructors.any { it.isNotEmpty() }) {
            binding.bookButton.isSelected=true
            binding.bookButton.setTextColor(ContextCompat.getColor(context, R.color.booking_search_parameter_button_text_selected))

            binding.bookButton.text =
                if (instructors.size == 1) {
                    val hasTwoWordsName = instructors[0].split(" ").size > 1
                    if (hasTwoWordsName)
                        instructors[0].split(" ")[0]
                    else
                        instructors[0]
                } else
                    context.getString(
                        R.string.bookings_search_events_instructor_selection_button_selected, formatNumber(instructors.size))
        } else {
            binding.bookButton.isSelected = false
            binding.bookButton.text =
                context.getText(R.string.bookings_search_events_buddies_selection_button)
            binding.bookButton.setTextColor(ContextCompat.getColor(context, R.color.primary_text))
            }
        }

    // The names BookingSearchObserver reads this page by (its filters' selections, labels, list and transitions).
    var selectedActivities: List<BookingActivity>?
        get() = activities
        set(value) { activities = value ?: emptyList() }
    /**
     * Stores the list as given, null included, unlike selectedActivities.
     */
    var selectedInstructors: List<String>?
        get() = instructorNames
        set(value) { instructorNames = value }
    val transitions get() = resultNavigator
    val adapterHolder get() = this
    @Suppress("UNCHECKED_CAST")
    fun <T> binding(): T = binding as T
    /**
     * A null day becomes -1, which getDayName turns into an empty string.
     */
    fun formatDay(day: Int?, small: Boolean) = getDayName(day ?: -1, small)
    /**
     * Only the button is redrawn; selectedCenters is not changed.
     */
    fun updateCenters(centers: List<Center>?) = updateCenterButton(centers)
    /**
     * Only the button is redrawn; instructorNames is not changed.
     */
    fun updateInstructors(instructors: List<String>?) = updateInstructorButton(instructors)
    /** Calendar changes are made only while the page's screen is alive. */
    val subscription get() = Subscription()
    /**
     * Every read of subscription creates a new instance, and isActive checks the hosting
     * activity's state at the moment it is read.
     */
    inner class Subscription {
        val isActive get() = !(context as BaseActivity).isTerminating
    }
}
