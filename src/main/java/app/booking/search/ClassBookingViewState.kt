package app.booking.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.databinding.ClassBookingBinding
import app.activity.callbacks.SingleUseValue
import com.nordaza.fitnessworld.R
import com.nordaza.fitnessworld.booking.newbookingsearch.ClassBookingViewModel

// The day and time state ClassBookingView reads, derived from ClassBookingViewModel.daytime
// (the selected weekdays and the hour range; 5-22 is the whole day).

val ClassBookingViewModel.selectedDaytime: LiveData<ClassBookingViewModel.Daytime?>
    get() = Transformations.map(daytime) { it?.value }

/** The day button's label while no single day is chosen. */
val ClassBookingViewModel.Daytime.resID: Int
    get() = R.string.bookings_search_events_day_selection_button

/** The one selected day (0..6), or null for none or several. */
val ClassBookingViewModel.selectedDay: LiveData<Int?>
    get() = Transformations.map(daytime) { it?.value?.days?.singleOrNull() }

/** "HH:00 - HH:00" for a range other than the whole day, else null. */
val ClassBookingViewModel.fromTime: LiveData<String?>
    get() = Transformations.map(daytime) { value: SingleUseValue<ClassBookingViewModel.Daytime>? ->
        val range = value?.value?.timeRange
        if (range == null || (range.startHour == 5 && range.endHour == 22)) null
        else String.format("%02d:00 - %02d:00", range.startHour, range.endHour)
    }

/** True while a time range is set (the whole day), false when no range restricts the search. */
val ClassBookingViewModel.showDaytimes: Boolean
    get() = daytime.value?.value?.timeRange != null

private val filterShown: LiveData<Boolean> = MutableLiveData(true)

// Every search filter button is offered on this screen.
val ClassBookingViewModel.centerFilterEnabled: LiveData<Boolean> get() = filterShown
val ClassBookingViewModel.instructorFilterEnabled: LiveData<Boolean> get() = filterShown
val ClassBookingViewModel.activityFilterEnabled: LiveData<Boolean> get() = filterShown

/** Marks the event as handled. */
fun <T> SingleUseValue<T>.consume() {
    takeOnce()
}

// The search buttons of view_class_booking under the names ClassBookingView gives them: the
// header that slides away (top_layout), the day and time buttons, the activity title, the
// center card (center_select_button) and the views shown for an empty list (empty_view,
// no_centers_selected_view).
val ClassBookingBinding.contentLayout get() = footerView
val ClassBookingBinding.dayButton get() = cancelButton
val ClassBookingBinding.timeButton get() = durationText
val ClassBookingBinding.typeButton get() = subtitleText
val ClassBookingBinding.centerButton get() = detailsCard
val ClassBookingBinding.emptyView get() = divider
val ClassBookingBinding.noCentersSelectedView get() = bottomDivider
