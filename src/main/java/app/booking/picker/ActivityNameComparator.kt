/*
 * Orders ActivityItem rows by name, ignoring case through default-locale uppercasing. Any other
 * element type fails the cast.
 */
package app.booking.picker

import java.util.Locale

class ActivityNameComparator<T> : Comparator<Any?> {
    override fun compare(t1: Any?, t2: Any?): Int {
        val t1Name = (t1 as ActivityItem).activityName.uppercase(Locale.getDefault())
        val t2Name = (t2 as ActivityItem).activityName.uppercase(Locale.getDefault())
        return compareValues(t1Name, t2Name)
    }
}
