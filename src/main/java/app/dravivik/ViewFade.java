/*
 * Fades views in and out with ViewPropertyAnimator. fadeIn starts from alpha 0 and makes the view
 * visible before animating to 1. fadeOut starts from alpha 1, animates to 0, and then hides the
 * view through VisibilityRunnable, which also runs the caller's end action. The static $default
 * methods fill in the default delay, duration, actions and visibility flag from a bit mask before
 * calling these.
 */
package app.dravivik;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ViewFade {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker viewOwner) {
        }

        /** The names NewsItemActivity calls (same defaults as fadeInDefault$default / fadeOutDefault$default). */
        public static void fadeIn$default(Companion companion, View view, long delay, long duration, Runnable startAction, Runnable endAction, int mask) {
            fadeInDefault$default(companion, view, delay, duration, startAction, endAction, mask);
        }

        public static void fadeOut$default(Companion companion, View view, long delay, long duration, Runnable startAction, Runnable endAction, boolean useInvisible, int mask) {
            fadeOutDefault$default(companion, view, delay, duration, startAction, endAction, useInvisible, mask);
        }

        // The bits of mask select which arguments fall back to their defaults.
        public static void fadeInDefault$default(Companion companion, View view, long delay, long duration, Runnable startAction, Runnable endAction, int mask) {
            // For example, mask 6 sets the delay to 0 and the duration to 200 ms and keeps both
            // actions, while mask 24 keeps the delay and duration but drops both actions. Bit 32
            // is not read here because fadeIn has no visibility flag.
            if ((mask & 2) != 0) {
                delay = 0;
            }
            long startDelay = delay;
            long fadeDuration = (mask & 4) != 0 ? 200 : duration;
            companion.fadeIn(view, startDelay, fadeDuration, (mask & 8) != 0 ? null : startAction, (mask & 16) != 0 ? null : endAction);
        }

        // The bits of mask select which arguments fall back to their defaults.
        public static void fadeOutDefault$default(Companion companion, View view, long delay, long duration, Runnable startAction, Runnable endAction, boolean useInvisible, int mask) {
            long startDelay;
            Runnable finishAction;
            // Mask bits: 2 sets the delay to 0, 4 sets the duration to 200 ms, 8 sets the start
            // action to null, 16 sets the end action to null, and 32 sets useInvisible to false.
            if ((mask & 2) != 0) {
                startDelay = 0;
            } else {
                startDelay = delay;
            }
            long fadeDuration = (mask & 4) != 0 ? 200 : duration;
            if ((mask & 16) != 0) {
                finishAction = null;
            } else {
                finishAction = endAction;
            }
            companion.fadeOut(view, startDelay, fadeDuration, (mask & 8) != 0 ? null : startAction, finishAction, (mask & 32) != 0 ? false : useInvisible);
        }

        /**
         * Alpha and visibility are reset before animating, so a view that was hidden or partly
         * faded still fades from fully transparent.
         */
        public final void fadeIn(View view, long delay, long duration, Runnable startAction, Runnable endAction) {
            view.clearAnimation();
            view.setAlpha(0.0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1.0f).setDuration(duration).setStartDelay(delay).withStartAction(startAction).withEndAction(endAction).start();
        }

        public final void fadeOut(View view, long delay, long duration, Runnable startAction, Runnable endAction, boolean useInvisible) {
            view.clearAnimation();
            view.setAlpha(1.0f);
            // The end action is wrapped so that hiding happens only after the fade ends; until
            // then the view keeps its visibility while its alpha drops.
            view.animate().alpha(0.0f).setDuration(duration).setStartDelay(delay).withStartAction(startAction).withEndAction(new VisibilityRunnable(view, useInvisible, endAction)).start();
        }
    }
}
