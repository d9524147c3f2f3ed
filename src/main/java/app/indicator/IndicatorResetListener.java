package app.indicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.pixelcan.inkpageindicator.InkPageIndicator;

public class IndicatorResetListener extends AnimatorListenerAdapter {
    public final InkPageIndicator indicator;
    public IndicatorResetListener(InkPageIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Resets the indicator's state and clears its flag once the animation is done
        this.indicator.resetState();
        this.indicator.pageChanging = false;
    }
}
