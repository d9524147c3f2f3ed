package app.util

// Plain-call forms of the number and colour helpers (the booking search observer calls them so).

/** A result count as the screens show it (grouped as formatNumber does). */
fun formatCount(count: Int): String = formatNumber(count)

/** [color] with its alpha set to [alpha] (0..1). */
fun applyAlpha(color: Int, alpha: Float): Int = DisplayUtilsKt.applyAlpha(color, alpha)
