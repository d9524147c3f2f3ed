/*
 * Turns emissions from the booking search screen's observable streams into UI changes, dialogs,
 * navigation and calendar updates on a TorreRexBookingView. Each instance is an androidx lifecycle
 * Observer fixed to one integer kind, and onChanged branches on that kind. Values arrive as Any?
 * and every branch casts them, so wiring an instance to a stream of another type throws
 * ClassCastException. Several branches unwrap SingleUseValue events through takeOnce so a dialog
 * or navigation fires once per event. Branches also write owner state (centers, daytime) that the
 * navigation branch later reads when it builds its intents, and kinds 2 and 4 toggle the same
 * views, so the latest of their emissions decides what is visible.
 */
package app.booking

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.nordaza.domain.api.model.TimeSlot
import com.nordaza.domain.api.model.booking.Bookable
import com.nordaza.domain.api.model.booking.PersonalTrainer
import com.nordaza.domain.api.model.center.Center
import com.nordaza.domain.apirx.models.booking.TorreRexBooking
import com.nordaza.fitnessworld.MainApplication
import com.nordaza.fitnessworld.R
import com.nordaza.fitnessworld.booking.BookingType as BookingType2
import com.nordaza.fitnessworld.booking.SelectDaytimeActivity
import com.nordaza.fitnessworld.booking.SelectTrainerActivity
import com.nordaza.fitnessworld.booking.centerpicker.CentersListActivity
import com.nordaza.fitnessworld.booking.newbookingsearch.ClassBookingViewModel
import com.nordaza.fitnessworld.widgets.OptionSelectorBottomSheet

import org.parceler.Parcels
import app.dravivik.CalendarHelper
import app.booking.actions.CallbackDispatcher
import app.databinding.SummaryBinding
import app.dates.DayUtils
import ui.common.ShowErrorAction
import app.activity.callbacks.SingleUseValue
import app.booking.items.BookableItemViewModel
import app.booking.ui.BookingDialogs
import app.booking.ui.ItemCardModel
import com.nordaza.fitnessworld.booking.bookingdetail.TimeSlotPremiumComparator
import app.ui.layoutInflaterOf
import app.util.applyAlpha
import app.util.formatCount
import app.util.singleItemList
import app.views.setVisibleOrGone
import app.views.setVisibleOrInvisible

import java.util.Locale

/**
 * Observer for the booking search screen; [kind] selects which observed stream of [owner] it handles.
 */
class BookingObserver(
    private val owner: TorreRexBookingView,
    private val kind: Int,
) : Observer<Any?> {
    /**
     * The branch is chosen by kind alone, never by the value's runtime type. Kinds 0 to 10 have
     * their own branches, and any other kind falls through to the calendar-add branch at the end.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // The event is consumed through takeOnce. A null result shows no dialog. The pair
                // must hold a Boolean and a TorreRexBooking, or the casts throw.
                val extraInfo = (value as SingleUseValue<*>?)?.takeOnce() as Pair<*, *>?
                extraInfo?.let {
                    val isWithinLimit = it.first as Boolean
                    val pt = it.second as TorreRexBooking
                    // The Boolean picks the dialog: true opens confirmDateLimit with callback mode
                    // 0, and false opens cancelWithinLimit with mode 1. Both receive the whole
                    // pair, so the callback can reach the booking again.
                    if (isWithinLimit) {
                        BookingDialogs.confirmDateLimit(
                            owner.context,
                            pt.startDate,
                            BookingDialogCallback(owner, it, 0)
                        )
                    } else {
                        BookingDialogs.cancelWithinLimit(
                            owner.context,
                            pt.startDate,
                            BookingDialogCallback(owner, it, 1)
                        )
                    }

                }
            }

            1 -> {
                // A null slot is passed on as it is. Nothing is removed unless the dialog helper
                // reports access granted, and otherwise the emission is dropped without any
                // message.
                val ts = value as TimeSlot?
                if (owner.dialogHelper.isGranted()) {
                    CalendarHelper.getInstance()
                        .removeBookableFromCalendar(owner.context, ts)
                }
            }

            2 -> {
                val show = value as Boolean?
                // Anything but an explicit false shows the overlay instead of the list
                if (show != false) {
                    owner.binding.overlayView.setVisibleOrGone(true)
                    owner.binding.listView.setVisibleOrGone(false)
                } else {
                    owner.binding.overlayView.setVisibleOrGone(false)
                    owner.binding.listView.setVisibleOrGone(true)
                }
                // The divider is hidden in both branches. Only the empty-results branch of kind 4
                // shows it again.
                owner.binding.dividerView.setVisibleOrGone(false)
            }

            3 -> {
                // Null and false both hide the filter badge. Only true makes it visible.
                val enabled = value as Boolean?
                owner.binding.filterBadge.visibility = if (enabled == true) View.VISIBLE else View.GONE
            }

            4 -> {
                val items = value as List<*>?
                if (items.isNullOrEmpty()) {
                    ViewCompat.setElevation(owner.binding.contentLayout, 0f)
                    owner.binding.footerView.setVisibleOrInvisible(false)
                    owner.binding.overlayView.setVisibleOrGone(false)
                    owner.binding.dividerView.setVisibleOrGone(true)
                    owner.binding.listView.setVisibleOrGone(false)
                } else {
                    owner.binding.overlayView.setVisibleOrGone(false)
                    owner.binding.dividerView.setVisibleOrGone(false)
                    owner.binding.listView.setVisibleOrGone(true)
                    owner.binding.footerView.setVisibleOrInvisible(true)
                    // Only entries that are BookableItemViewModel are counted. A list of 5 entries
                    // holding 4 such items and one other entry shows formatCount(4) in the title.
                    owner.binding.footerView.text =
                        owner.context.getString(
                            R.string.bookings_search_events_results_title,
                            formatCount(
                                items
                                    .filterIsInstance<BookableItemViewModel>()
                                    .count()
                            )
                        )
                }
                // The adapter always receives a non-null list, so a null emission clears it to an
                // empty list.
                owner.adapter.searchResults.setValue(items ?: emptyList<Any?>())
            }

            5 -> {
                (value as SingleUseValue<*>?)?.takeOnce()?.let { val ept =
                    it as TorreRexBooking
                    val views: MutableList<OptionSelectorBottomSheet.OptionItem> = mutableListOf()
                    // The slots are ordered by TimeSlotPremiumComparator before inflation, so the
                    // options in the sheet appear in that order.
                    val sortedTimeSlots = ept.timeSlots.sortedWith(TimeSlotPremiumComparator<TimeSlot>())
                    sortedTimeSlots.forEach { ts ->
                        val item = DataBindingUtil.inflate<SummaryBinding>(
                            layoutInflaterOf(owner.context),
                            R.layout.item_bottom_selector_pt_package,
                            null,
                            false
                        )
                        // The ItemCardModel is stored in the activity's ViewModelStore under the
                        // slot id as key. Opening the sheet again for the same slot id therefore
                        // reuses the same model instance. The cast throws if the context is not a
                        // FragmentActivity.
                        val model = ViewModelProvider(
                            owner.context as FragmentActivity,
                            owner.viewModelFactory
                        )[ts.id.toString(), ItemCardModel::class.java]
                        model.setTimeSlot(ts)
                        item.summary = model
                        // Premium slots are drawn with the tertiary colour and all others with the
                        // primary colour.
                        val colorRes =
                                if (ts.isPremium) R.color.tertiary_color else R.color.primary_color
                        // One booking per time slot, offered as a separate option
                        val optionBooking = TorreRexBooking(
                            trainer = ept.personalTrainer,
                            sessions = singleItemList(ts),
                            appointmentType = ept.appointmentType,
                            trainingCenter = ept.center,
                            guid = ept.guid
                        )
                        val rootView = item.container
                        // When the inflated layout has a container view, that view becomes the
                        // option's content. Otherwise the other OptionItem constructor is used,
                        // with the primary colour passed in place of a view.
                        views += if (rootView != null) {
                            OptionSelectorBottomSheet.OptionItem(
                                optionBooking,
                                rootView,
                                colorRes,
                                R.drawable.shape_bottom_selector_background_options,
                                null
                            )
                        } else {
                            OptionSelectorBottomSheet.OptionItem(
                                optionBooking,
                                R.color.primary_color,
                                null,
                                colorRes,
                                R.drawable.shape_bottom_selector_background_options,
                                null
                            )
                        }

                    }
                    // The chosen option is handed to a CallbackDispatcher built around the owner.
                    // The sheet closes when the user taps outside it.
                    val dialog = OptionSelectorBottomSheet(
                        owner.context, OptionSelectorBottomSheet.MarginMode.NO_MARGIN, views,
                        CallbackDispatcher(owner)
                    )
                    dialog.setCanceledOnTouchOutside(true)
                    dialog.show()
                }
            }

            6 -> {
                val type = (value as SingleUseValue<*>?)?.takeOnce() as BookingType2?
                type?.let { fun navigateToAction(first: BookingType2) {
                    val activity = owner.context as Activity
                    val transition = owner.transition
                    when (first) {
                        BookingType2.DAY -> {
                            val intent = SelectDaytimeActivity.createIntent(
                                owner.context,
                                owner.daytime,
                                false
                            )
                            // Each target is started for a result with its own request code. The
                            // owning activity can only tell the replies apart by these codes.
                            activity.startActivityForResult(intent, 568)
                        }

                        BookingType2.CENTER -> {
                            // The current center ids are passed on, and the result is null when no
                            // centers are set. The last argument is null when personalTrainers is
                            // null, and otherwise it tells whether any trainers are selected.
                            val intent = CentersListActivity.createIntent(
                                owner.context,
                                owner.centers?.map { it.cid },
                                true,
                                owner.personalTrainers?.isNotEmpty(),
                            )
                            activity.startActivityForResult(intent, 104)
                        }

                        BookingType2.PERSONAL_TRAINER -> {
                            val intent = Intent(owner.context, SelectTrainerActivity::class.java)
                            // The trainer list is wrapped with Parceler so it can travel as an
                            // intent extra.
                            intent.putExtra("preselected_trainers", Parcels.wrap(owner.personalTrainers))
                            intent.putExtra("search_params", owner.viewModel.personalTrainerSearch)
                            activity.startActivityForResult(intent, 569)
                        }

                        else -> return
                    }
                    // The transition is applied only after one of the three activities has been
                    // started.
                    transition.applyTransition(activity, 1)
                }
                 navigateToAction(it)
                }
            }

            7 -> {
                ((value as SingleUseValue<*>?)?.takeOnce() as ShowErrorAction?)?.let {
                    it.handleState(
                        owner.context,
                        MainApplication.getSharedApplication()
                    )
                }
            }

            8 -> {
                val sv = value as SingleUseValue<*>?
                owner.centers = sv?.value as List<Center>?
                owner.updateCenterSummary(sv?.takeOnce() as List<Center>?)
            }

            9 -> {
                // The emission must be a non-null SingleUseValue holding a non-null Daytime, or
                // the !! operators throw NullPointerException. The value is read without takeOnce,
                // so the button state is rebuilt on every delivery.
                val sv = value as SingleUseValue<*>?
                owner.daytime = (sv?.value as ClassBookingViewModel.Daytime?)!!
                val days = (sv!!.value as ClassBookingViewModel.Daytime).days
                if (days.isNullOrEmpty()) {
                    owner.binding.dayButton.setSelected(false)
                    owner.binding.dayButton.text =
                        owner.context.getText(R.string.bookings_search_events_day_selection_button)
                    owner.binding.dayButton.setTextColor(
                        ContextCompat.getColor(
                            owner.context,
                            R.color.primary_text
                        )
                    )
                } else {
                    owner.binding.dayButton.setSelected(true)
                    owner.binding.dayButton.setTextColor(
                        ContextCompat.getColor(
                            owner.context,
                            R.color.primary_dark_color
                        )
                    )
                    // An example is one day, shown as formatDayName(day, false). Three consecutive
                    // days show the first day, a dash, and the last day uppercased, both formatted
                    // with true. Non-consecutive days fall through to the styled count below.
                    owner.binding.dayButton.text = if (days.size == 1) {
                        owner.formatDayName(days[0], false)
                    } else if (DayUtils.isConsecutive(days)) {
                        // Consecutive days are shown as a range
                        "${owner.formatDayName(days[0], true)} - ${
                            owner.formatDayName(
                                days[days.size - 1],
                                true
                            ).uppercase(Locale.getDefault())
                        }"
                    } else {
                        val suffix = owner.context.getString(R.string.bookings_search_options_days_heading_title)
                        val prefix = days.size.toString()
                        // The text is built as the uppercased heading in the primary colour, a
                        // space, and then the day count in the primary colour at 40% alpha. With
                        // three scattered days this gives the heading followed by 3.
                        SpannableStringBuilder().apply {
                            val titleColor = ContextCompat.getColor(
                                owner.context,
                                R.color.primary_color
                            )
                            val span = ForegroundColorSpan(titleColor)
                            val start = length
                            append(suffix.uppercase(Locale.getDefault()))
                            // INCLUSIVE_EXCLUSIVE means text inserted at the span's start takes on
                            // the colour, but text appended after its end does not. This is why
                            // the space and the count do not pick up the heading colour.
                            setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            append(" ")
                            val prefixColor = applyAlpha(
                                ContextCompat.getColor(
                                    owner.context,
                                    R.color.primary_color
                                ), 0.4f
                            )
                            val spanPrefix = ForegroundColorSpan(prefixColor)
                            val prefixStart = length
                            append(prefix.uppercase(Locale.getDefault()))
                            setSpan(spanPrefix, prefixStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }.let<SpannableStringBuilder, CharSequence> { c -> SpannedString(c) }
                    }
                }
            }

            10 -> {
                // A consumed or missing value passes null to updateTrainerSummary.
                val trainers = (value as SingleUseValue<*>?)?.takeOnce() as List<PersonalTrainer>?
                owner.updateTrainerSummary(trainers)
            }

            else -> {
                // This branch needs an Activity context and a granted calendar permission. The
                // bookable is added with false as the last argument, and a null bookable is passed
                // on as it is.
                val bookable = value as Bookable?
                if (owner.dialogHelper.isGranted()) {
                    CalendarHelper.getInstance()
                        .addToCalendar(owner.context as Activity, bookable, false)
                }
            }
        }
    }
}
