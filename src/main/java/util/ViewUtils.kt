package util

import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.util.DisplayUtilsKt
import app.util.ViewExtensionsKt

// Kotlin forms of the app's view and unit helpers, as the booking screens call them.

fun View.setSafeClickAction(action: (View) -> Unit) = ViewExtensionsKt.setSafeClickAction(this, action)

fun Int.dpToPx(): Int = DisplayUtilsKt.dpToPx(this)

fun applyAlpha(color: Int, alpha: Float): Int = DisplayUtilsKt.applyAlpha(color, alpha)

fun TextView.setFontResource(fontRes: Int) {
    typeface = ResourcesCompat.getFont(context, fontRes)
}

fun <T> singletonListOf(item: T): List<T> = listOf(item)
