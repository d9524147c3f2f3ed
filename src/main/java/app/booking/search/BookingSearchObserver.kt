/*
 * Turns LiveData emissions into updates of a class-booking search screen, with one observer
 * instance per source and the integer sourceId choosing which handler casts and handles the value.
 * Filter handlers write the current selection into owner fields (selectedDaytime,
 * selectedInstructors, selectedActivities, selectedCenters) and restyle the bound views.
 * onStartActivityForResultAction later reads those same fields to preselect entries in the picker
 * screens it launches. Wrapped values are read through value for stored state and through takeOnce
 * for one-off work, and the calendar handlers do nothing while owner.subscription is inactive.
 */
package app.booking.search

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import app.activity.callbacks.SingleUseValue
import analytics.Analytics
import app.booking.items.BookableItemViewModel
import app.databinding.ClassBookingBinding
import app.dialog.Diffable
import app.dravivik.CalendarHelper
import app.util.applyAlpha
import app.util.formatNumber
import app.util.setVisibleOrInvisible
import app.views.setVisible
import app.views.setVisibleOrGone
import app.booking.DayUtils
import com.nordaza.domain.api.model.booking.BookingModel
import com.nordaza.domain.api.model.center.Center
import com.nordaza.fitnessworld.MainApplication
import com.nordaza.fitnessworld.R
import com.nordaza.fitnessworld.booking.BookingType as BookingType2
import com.nordaza.fitnessworld.booking.SelectDaytimeActivity
import com.nordaza.fitnessworld.booking.SelectInstructorActivity
import com.nordaza.fitnessworld.booking.activitypicker.ActivitiesGroupsListActivity
import com.nordaza.fitnessworld.booking.centerpicker.CentersListActivity
import com.nordaza.fitnessworld.booking.newbookingsearch.ClassBookingViewModel
import ui.common.ShowErrorAction
import java.util.Locale
import com.nordaza.domain.apirx.models.booking.Activity as BookingActivity

/**
 * The sourceId given at construction must match the type the observed source emits; ids 0 to 9 are
 * mapped explicitly, and any other id routes to onEventAdded.
 */
class BookingSearchObserver(val owner: ClassBookingView, val sourceId: Int) : Observer<Any?> {

    /**
     * Casts to generic types only check the outer type, so a mismatched sourceId may fail here
     * with a ClassCastException or only later, when elements are used.
     */
    override fun onChanged(o: Any?) {
        when (sourceId) {
            0 -> onEventsLoaded(o as List<Diffable>?)
            1 -> onEventCalendarAdded(o as BookingModel?)
            2 -> onDaytimeUpdate(o as SingleUseValue<ClassBookingViewModel.Daytime>?)
            3 -> onInstructorUpdate(o as SingleUseValue<List<String>>?)
            4 -> onActivitiesUpdate(o as SingleUseValue<List<BookingActivity>>?)
            5 -> onCentersUpdate(o as SingleUseValue<List<Center>>?)
            6 -> onDurationUpdate(o as Boolean?)
            7 -> onLoadingMoreChanged(o as ClassBookingViewModel.LoadingState?)
            8 -> onStartActivityForResultAction(o as SingleUseValue<BookingType2>?)
            9 -> onShowErrorAction(o as SingleUseValue<ShowErrorAction>?)
            else -> onEventAdded(o as BookingModel?)
        }
    }

    //region Booking Search Results

    private fun onEventsLoaded(bookingEventList: List<Diffable>?) {
        val binding = owner.binding<ClassBookingBinding>()

        // An empty or null result drops the content layout's elevation; a non-empty result leaves
        // translationZ unchanged here.
        if (bookingEventList.isNullOrEmpty()) {
            ViewCompat.setTranslationZ(binding.contentLayout, 0f)
        }

        // A loaded result ends any loading state, so the loading footer and both dividers are
        // hidden.
        binding.footerView.setVisibleOrGone(false)
        binding.divider.setVisibleOrGone(false)
        binding.bottomDivider.setVisibleOrGone(false)
        // INVISIBLE rather than GONE keeps the count's layout space when there are no results.
        binding.resultCount.setVisibleOrInvisible(!bookingEventList.isNullOrEmpty())

        // Only BookableItemViewModel entries are counted, so a list of 2 other Diffable rows and 5
        // bookable items shows 5.
        owner.viewModel.resultTitle.setValue(owner.context.getString(R.string.bookings_search_events_results_title,
                formatNumber(bookingEventList.orEmpty().filterIsInstance<BookableItemViewModel>().size)))

        // A null list is passed as empty, so the differ clears the displayed rows.
        owner.adapterHolder.adapter.differ.update(bookingEventList.orEmpty())
    }

    //endregion

    //region Add event to calendar

    private fun onEventAdded(booking: BookingModel?) {
        if (!owner.subscription.isActive) {
            return
        }

        Analytics.sharedInstance.enabled = true
        Analytics.sharedInstance.logEvent("booking", "added_to_calendar", null)
        // The owner's context must be an Activity, or this cast throws.
        CalendarHelper.getInstance().addToCalendar(owner.context as Activity, booking, false)
    }

    private fun onEventCalendarAdded(bookableModel: BookingModel?) {
        if (!owner.subscription.isActive) {
            return
        }

        CalendarHelper.getInstance().removeBookableFromCalendar(owner.context, bookableModel)
    }

    //endregion

    //region Filters

    private fun onDaytimeUpdate(value: SingleUseValue<ClassBookingViewModel.Daytime>?) {
        val binding = owner.binding<ClassBookingBinding>()

        // Throws if the wrapper or its value is null; the whole Daytime is kept so the DAY picker
        // can be opened with it preselected.
        owner.selectedDaytime = value?.value!!
        val days = owner.selectedDaytime?.days
        val timeRange = owner.selectedDaytime?.timeRange

        // With no days chosen the button returns to its unselected default label and primary text
        // color.
        if (days.isNullOrEmpty()) {
            binding.cancelButton.isSelected = false

            val buttonText = owner.context.getText(R.string.bookings_search_events_day_selection_button)
            binding.cancelButton.text = buttonText
            binding.cancelButton.setTextColor(ContextCompat.getColor(owner.context, R.color.primary_text))
        } else {
            binding.cancelButton.isSelected = true

            // One day uses the full format; several contiguous days give the abbreviated first and
            // last joined by " - "; otherwise, for example 3 scattered days, it shows "3 "
            // followed by the heading string.
            val weekdaysText = if (days.size == 1) {
                owner.formatDay(days[0], false)
            } else {
                if (DayUtils.isContiguous(days)) {
                    owner.formatDay(days.first(), true) + " - " + owner.formatDay(days.last(), true)
                } else {
                    val heading = owner.context.getString(R.string.bookings_search_options_days_heading_title)
                    "${days.size} $heading"
                }
            }

            // Locale.US keeps ASCII digits; startHour 7 and endHour 9 give "07:00-09:00".
            val timeRangeText = String.format(Locale.US, "%02d:00-%02d:00", timeRange?.startHour, timeRange?.endHour)

            // Two lines: the days in the selected color, then the time range in the same color at
            // 40% alpha.
            binding.cancelButton.text = buildSpannedString {
                val selectedColor = ContextCompat.getColor(owner.context, R.color.booking_search_parameter_button_text_selected)
                color(selectedColor) { append(weekdaysText.uppercase(Locale.getDefault())) }
                append("\n")
                val dimmedSelectedColor = ContextCompat.getColor(owner.context, R.color.booking_search_parameter_button_text_selected).applyAlpha(0.4f)
                color(dimmedSelectedColor) { append(timeRangeText.uppercase(Locale.getDefault())) }
            }
        }
    }

    private fun onInstructorUpdate(value: SingleUseValue<List<String>>?) {

        owner.selectedInstructors = value?.value

        // The stored selection comes from value, while the view refresh gets the result of
        // takeOnce, the same split used for centers.
        owner.updateInstructors(value?.takeOnce())
    }

    private fun onActivitiesUpdate(value: SingleUseValue<List<BookingActivity>>?) {

        val binding = owner.binding<ClassBookingBinding>()

        owner.selectedActivities = value?.value
        // The selection is stored before this early return, so it stays current even when the
        // wrapper yields nothing.
        val activities = value?.takeOnce() ?: return

        // The "+ N" label starts hidden and is shown again only when some activities do not fit.
        binding.titleText.visibility = View.GONE

        if (activities.isNotEmpty()) {
            binding.headerCard.isSelected = true

            binding.subtitleText.setTextColor(
                ContextCompat.getColor(owner.context, R.color.booking_search_parameter_button_text_selected)
            )

            // Check how many activities can fit into the available text view width
            val width = binding.subtitleText.measuredWidth
            var text = ""
            var index = 0
            var remainingActivitiesCount = 0
            // Names are added one at a time while the text built so far, plus a 65 px margin, is
            // narrower than the view. The width is checked before each name is added, and the loop
            // ends once every name is used. If the view has not been measured yet (width 0), the
            // loop never runs, leaving empty text and no count.
            while ((width - 65) > binding.subtitleText.paint.measureText(text)) {
                if (activities.size > index++) {
                    // index has already been incremented, so it equals the number of names in
                    // text; with 5 activities and 2 shown, 3 remain.
                    remainingActivitiesCount = activities.size - index
                    text = activities.subList(0, index).joinToString(", ", transform = { it.name })
                } else {
                    break
                }
            }

            binding.subtitleText.text = text

            if (remainingActivitiesCount > 0) {
                binding.titleText.visibility = View.VISIBLE
                // The plural resource receives the remaining count both as the quantity and as the
                // format argument.
                val formatTemplate = owner.context.resources.getQuantityString(R.plurals.booking_activities_count, remainingActivitiesCount, remainingActivitiesCount)
                binding.titleText.text = "+ ${formatTemplate.uppercase(Locale.getDefault())}"
            }
        } else {
            // An empty selection resets the card to its unselected prompt text and primary color.
            binding.headerCard.isSelected = false
            binding.subtitleText.text = owner.context.getText(R.string.bookings_search_events_activities_selection_button)
            binding.subtitleText.setTextColor(ContextCompat.getColor(owner.context, R.color.primary_text))
        }

    }

    private fun onCentersUpdate(value: SingleUseValue<List<Center>>?) {
        owner.selectedCenters = value?.value

        owner.updateCenters(value?.takeOnce())
    }

    private fun onDurationUpdate(hasDuration: Boolean?) {
        val binding = owner.binding<ClassBookingBinding>()
        // A null value is treated as false.
        binding.durationText.setVisible(hasDuration ?: false)
    }

    //endregion

    //region Loading

    private fun onLoadingMoreChanged(value: ClassBookingViewModel.LoadingState?) {
        val binding = owner.binding<ClassBookingBinding>()
        // A null state falls into the else branch and is shown as loading.
        when (value) {
            // When idle, only the bottom divider is shown. While loading, the footer and the top
            // divider are shown instead.
            ClassBookingViewModel.LoadingState.NOT_LOADING -> {
                // The result count is hidden while the list is idle after loading more.
                binding.resultCount.visibility = View.INVISIBLE
                binding.footerView.setVisibleOrGone(false)
                binding.divider.setVisibleOrGone(false)
                binding.bottomDivider.setVisibleOrGone(true)
            }

            else -> {
                binding.footerView.setVisibleOrGone(true)
                binding.divider.setVisibleOrGone(true)
                binding.bottomDivider.setVisibleOrGone(false)
            }
        }
    }

    //endregion

    //region Activity start actions
    private fun onShowErrorAction(value: SingleUseValue<ShowErrorAction>?) {
        // The action is consumed once, so a redelivered value does not show the error again.
        value?.takeOnce()?.handleState(owner.context, MainApplication.sharedApplication)
    }

    private fun onStartActivityForResultAction(action: SingleUseValue<BookingType2>?) {
        // Consuming the action means a redelivered value never launches the picker a second time.
        val type = action?.takeOnce() ?: return

        val activity = owner.context as Activity
        val transitions = owner.transitions

        val intent: Intent

        val requestCode: Int

        // Each branch sets both the intent and a request code that identifies which picker's
        // result comes back; any other type returns without launching anything.
        when (type) {
            BookingType2.ACTIVITY -> {
                requestCode = 103

                val selectedActivities = owner.selectedActivities
                val activityIds = selectedActivities?.map { it.activityId } ?: emptyList()

                intent = Intent(owner.context, ActivitiesGroupsListActivity::class.java)
                // The activity id extra is added only when at least one activity is selected.
                if (activityIds.isNotEmpty()) {
                    val preselectedActivities = ArrayList(activityIds)
                    intent.putExtra("preselected_activities", preselectedActivities)
                }
            }

            BookingType2.DAY -> {
                requestCode = 567
                intent = SelectDaytimeActivity.createIntent(owner.context, owner.selectedDaytime, true)
            }

            BookingType2.BUDDY -> {
                requestCode = 570

                val selectedInstructors = owner.selectedInstructors

                intent = Intent(owner.context, SelectInstructorActivity::class.java)
                // Unlike activities, the instructor extra is added whenever the list is non-null,
                // even if it is empty.
                if (selectedInstructors != null) {
                    val preselectedInstructors = ArrayList(selectedInstructors)
                    intent.putStringArrayListExtra("preselected_instructors", preselectedInstructors)
                }
            }

            BookingType2.CENTER -> {
                requestCode = 102
            
                // centerIds stays null when no centers are stored and is passed to the intent
                // factory as null.
                var centerIds: ArrayList<Int>? = null

                val selectedCenters = owner.selectedCenters
                if (selectedCenters != null) {
                    centerIds = ArrayList(selectedCenters.size)
                    for (center in selectedCenters) {
                        centerIds.add(center.cid)
                    }
                }

                intent = CentersListActivity.createIntent(owner.context, centerIds, false,  false)
            }

            else -> return
        }

        activity.startActivityForResult(intent, requestCode)
        // The transition is applied after the launch, on the same activity.
        transitions.applyTransition(activity, 1)
    }

    //endregion
}
