/*
 * Sets a view's matchConstraintPercentHeight, but only when the view sits in a ConstraintLayout;
 * any other view is left unchanged.
 */
package app.bindings

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

object ConstraintLayoutUtils {

    @JvmStatic
    fun setMatchConstraintPercentHeight(view: View, constraintPercentHeight: Float) {
        // Only views inside a ConstraintLayout carry these layout params
        if (view.layoutParams is ConstraintLayout.LayoutParams) {
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            (view.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentHeight = constraintPercentHeight
            // Reassigning the params makes the view request a new layout, so the new percentage
            // takes effect.
            view.layoutParams = layoutParams
        }
    }
}
