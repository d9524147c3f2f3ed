/*
 * Turns a saved Search into display strings and flags for a summary card, all computed once in
 * init from the search passed in. Instructors, time range, activities, centres and weekdays each
 * fill an observable field, and the has flags say whether the matching section has content.
 * formatDay maps weekday ids 0 to 6 to names from R.array.days and can cut them to three letters.
 */
package app.booking.ui

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.dialog.BaseViewModel
import app.util.AppUtilsKt
import app.util.isConsecutive
import com.nordaza.domain.apirx.models.booking.Search
import com.nordaza.fitnessworld.MainApplication
import com.nordaza.fitnessworld.R

class SearchSummaryViewModel(@JvmField val search: Search) : BaseViewModel() {
    val weekdaysText = ObservableField<String?>("")
    val timeRange = ObservableField<String>("")
    val instructorsText = ObservableField<String>("")
    val hasInstructors = ObservableBoolean(false)
    val activitiesText = ObservableField<String>(getString(R.string.search_saved_no_activity))
    val centersText = ObservableField<String>("")
    val hasCenters = ObservableBoolean()

    /** The card button's look (CardViewWithButtonLayout.BUTTON_STATE_*); green by default. */
    @JvmField
    var buttonState: Int = 0

    init {
        if (search.instructors.isNotEmpty()) {
            // One instructor named "First Last" shows as "First", and three instructors show as
            // "3". If the first word is empty, for example when a name starts with a space,
            // hasInstructors stays false.
            val multipleInstructors = search.instructors.size > 1
            // A single instructor is shown by first name, several by their count
            val instructorsString =
                if (multipleInstructors) search.instructors.size.toString() else search.instructors.first()
                    .split(" ").first()

            if (instructorsString.isNotEmpty()) {
                hasInstructors.set(true)
                instructorsText.set(instructorsString)
            }
        }

        timeRange.set("${search.startTime} ${search.endTime}")

        // Without activities, the field keeps the default no-activity text set when it was
        // declared.
        if (!search.activities.isNullOrEmpty()) {
            activitiesText.set(search.activities.joinToString(" - ") { it.name })
        }

        // Centre names are joined with the default ", " separator. An empty list gives an empty
        // string and hasCenters false.
        centersText.set(search.centers.joinToString { it.name })
        hasCenters.set(!search.centers.isNullOrEmpty())

        // No weekdays gives null and one id gives its full name. A consecutive run such as ids 0,
        // 1, 2 gives the shortened first and last names joined by " - ", and any other set gives
        // the count followed by the heading text.
        weekdaysText.set(
            when {
                search.weekdayIds.isEmpty() -> null
                search.weekdayIds.size == 1 -> formatDay(search.weekdayIds[0].toInt(), false)
                search.weekdayIds.isConsecutive() ->
                    formatDay(search.weekdayIds[0].toInt(), true) + " - " +
                            formatDay(search.weekdayIds.last().toInt(), true)
                else -> {
                    val maxDays = getString(R.string.bookings_search_options_days_heading_title)
                    "${search.weekdayIds.size} - $maxDays"
                }
            }
        )
    }

    val defaultIndex = -2

    private fun getString(id: Int): String = AppUtilsKt.getString(this, id)

    fun formatDay(day: Int, shorten: Boolean): String {
        // Ids outside 0..6 give an empty string instead of indexing the array.
        return if (day in 0..6) {
            val daysArray = MainApplication.getSharedApplication().resources.getStringArray(
                R.array.days
            )

            if (shorten) {
                // Shortened names take the first three characters, so every entry in R.array.days
                // needs at least three.
                daysArray[day].substring(0, 3)
            } else {
                daysArray[day]
            }
        } else {
            ""
        }
    }

}

/** The instructor names of a saved search ([Search.getInstructors]) as the summary reads them. */
private val Search.instructors: List<String>
    get() = getInstructors()
