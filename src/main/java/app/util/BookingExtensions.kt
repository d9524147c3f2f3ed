package app.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View

// Kotlin forms of the app's helpers that the booking screens and items import from app.util.

fun Int.applyAlpha(alpha: Float): Int = DisplayUtilsKt.applyAlpha(this, alpha)

fun dpToPx(dp: Int): Int = DisplayUtilsKt.dpToPx(dp)

fun formatNumber(number: Number): String = DisplayUtilsKt.formatNumber(number)

/** True when the numbers run up by one each, as in [1, 2, 3]; an empty list is not a run. */
fun List<Int>.isConsecutive(): Boolean =
    isNotEmpty() && zipWithNext().all { (previous, next) -> next == previous + 1 }

fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun <T> singleItemList(item: T): List<T> = listOf(item)

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)
