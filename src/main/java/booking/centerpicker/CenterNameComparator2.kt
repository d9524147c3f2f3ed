/*
 * Orders CenterItemViewModel rows by upper-cased name in the default locale; other item types fail
 * the cast.
 */
package booking.centerpicker

import java.util.Locale

class CenterNameComparator2<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int =
        compareValues(
            (o1 as CenterItemViewModel).name.uppercase(Locale.getDefault()),
            (o2 as CenterItemViewModel).name.uppercase(Locale.getDefault())
        )
}
