package app.util2

import java.util.Calendar

/** Moves the calendar to midnight of its own day. */
fun Calendar.setToStartOfDay() {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/** Narrows a count that fits in an Int, such as whole hours or minutes of a session. */
fun longToInt(value: Long): Int = value.toInt()
