package app.touch

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import app.util.DisplayUtilsKt.dpToPx

/**
 * Grows the view's touch area by the dp amount on every side through its parent's TouchDelegate. A
 * parent holds one delegate, so this replaces any delegate set for a sibling.
 */
class TouchAreaExpander(
    private val expansion: Int,
    private val mode: Int,
    ) : View.OnLayoutChangeListener {

    /**
     * Runs after each layout, so the delegate rect follows the view's current bounds. The parent
     * must be a ViewGroup or the cast throws.
     */
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        when (mode) {
            0 -> {
                // Rect for the view's hit area
                val rect = Rect()

                // Obtain the hit rect
                v.getHitRect(rect)

                // Increase the size of the hit area
                val px = dpToPx(expansion)
                // If px is 16, a 40×40 hit rect becomes 72×72.
                rect.left -= px
                rect.top -= px
                rect.right += px
                rect.bottom += px

                (v.parent as ViewGroup).touchDelegate = TouchDelegate(rect, v)
            }
            else -> {
                // Rect for the view's hit area
                val rect = Rect()

                // Obtain the hit rect
                v.getHitRect(rect)

                // Increase the size of the hit area
                val px = dpToPx(expansion)
                rect.left -= px
                rect.top -= px
                rect.right += px
                rect.bottom += px

                (v.parent as ViewGroup).touchDelegate = TouchDelegate(rect, v)
            }
        }
    }
}
