/*
 * Listens to an Animator and runs the supplied Runnable when the animation ends; the start, cancel
 * and repeat callbacks do nothing.
 */
package app.bodycheck;

import android.animation.Animator;

public class AnimationEndRunner implements Animator.AnimatorListener {

    public final Runnable endAction;
    public final MeasuringController owner;

    public AnimationEndRunner(MeasuringController owner, Runnable endAction) {
        this.owner = owner;
        this.endAction = endAction;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // This runs on whatever thread delivers the animator's callbacks, and throws if endAction
        // was given as null.
        endAction.run();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
