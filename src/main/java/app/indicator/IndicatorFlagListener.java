/*
 * Keeps the indicator's selectedDotInPosition flag false while the animation it listens to runs
 * and sets it true when that animation ends; because Android also calls onAnimationEnd after a
 * cancel, a cancelled animation restores the flag too.
 */
package app.indicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.pixelcan.inkpageindicator.InkPageIndicator;

public class IndicatorFlagListener extends AnimatorListenerAdapter {
    public final InkPageIndicator indicator;

    public IndicatorFlagListener(InkPageIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.indicator.selectedDotInPosition = false;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.indicator.selectedDotInPosition = true;
    }
}
