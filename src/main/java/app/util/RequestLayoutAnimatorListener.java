/*
 * Requests a fresh layout pass for the view when an animation ends, so it is measured again.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class RequestLayoutAnimatorListener extends AnimatorListenerAdapter {
    public final View view;

    @Override
    public void onAnimationEnd(final Animator animator) {
        this.view.requestLayout();
    }

    public RequestLayoutAnimatorListener(final View view) {
        this.view = view;
    }
}
