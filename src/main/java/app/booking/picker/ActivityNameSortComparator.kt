/*
 * Uses the same case-insensitive name ordering, typed on T. Elements must still be ActivityItem at
 * runtime, or the cast throws.
 */
package app.booking.picker

import java.util.Locale

class ActivityNameSortComparator<T> : Comparator<T> {

    override fun compare(t1: T, t2: T): Int {
        val t1Name = (t1 as ActivityItem).activityName.uppercase(Locale.getDefault())
        val t2Name = (t2 as ActivityItem).activityName.uppercase(Locale.getDefault())

        return compareValues(t1Name, t2Name)
    }
}
