/*
 * When the animation it listens to ends, starts a follow-up animation on the completion button:
 * after a 500 ms delay it bounces back to translationY 0 over 500 ms.
 */
package app.syvaza;

import android.animation.Animator;
import android.view.animation.BounceInterpolator;

public class CompletionAnimatorListener implements Animator.AnimatorListener {

    public final ExerciseSetView view;

    public CompletionAnimatorListener(final ExerciseSetView view) {
        this.view = view;
    }

    @Override public void onAnimationStart(final Animator animation) {}
    @Override public void onAnimationRepeat(final Animator animation) {}
    @Override public void onAnimationCancel(final Animator animation) {}

    @Override public void onAnimationEnd(final Animator animation) {
        // The listener is cleared first because the view's animator keeps its listener between
        // animations; otherwise the end of this bounce would start another.
        view.getCompletionButton().animate()
                .setListener(null)
                .setInterpolator(new BounceInterpolator())
                .translationY(0f)
                .setDuration(500l)
                .setStartDelay(500l)
                .start();
    }

}
