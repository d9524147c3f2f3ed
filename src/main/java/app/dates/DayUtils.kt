package app.dates

import app.util.isConsecutive

/** Day-id helpers of the booking search's day button (ids 0..6, Monday first, as in R.array.days). */
object DayUtils {
    /** True when the ids run up by one each, as in [1, 2, 3]; a null id or an empty list is no run. */
    @JvmStatic
    fun isConsecutive(days: List<Int?>): Boolean = days.none { it == null } && days.filterNotNull().isConsecutive()
}
