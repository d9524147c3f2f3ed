/*
 * When an animation ends, scales the view back to full size over 150 ms, and then requests a
 * layout through RequestLayoutAnimatorListener when that second animation finishes.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ScaleUpAnimatorListener extends AnimatorListenerAdapter {
    public final View view;

    public ScaleUpAnimatorListener(final View view, final float n, final long n2) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        this.view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(150L).setListener((Animator.AnimatorListener)new RequestLayoutAnimatorListener(this.view)).start();
    }
}
