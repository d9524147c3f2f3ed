package app.rating2

import android.animation.ValueAnimator
import android.view.View

class ViewAlphaUpdater(
    private val view: View,
    private val type: Int
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * The cast assumes this listener is attached to an animator of Float values; any other type
     * throws.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Both variants copy the animated value into the view's alpha
        when (type) {
            0 -> view.alpha = animation.animatedValue as Float
            else -> view.alpha = animation.animatedValue as Float
        }
    }
}
