package app.booking

/** Weekday helpers of the class search's day button. */
object DayUtils {
    /** True when the days (0 to 6), in order, follow one another without a gap, as Mon, Tue, Wed. */
    @JvmStatic
    fun isContiguous(days: List<Int?>): Boolean {
        val sorted = days.filterNotNull().sorted()
        return sorted.zipWithNext().all { (a, b) -> b == a + 1 }
    }
}
