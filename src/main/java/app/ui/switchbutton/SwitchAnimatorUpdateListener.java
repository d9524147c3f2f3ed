/*
 * Passes each animation frame's value to SwitchButton.a along with its button; the animator must
 * yield Float values or the cast throws.
 */
package app.ui.switchbutton;

import android.animation.ValueAnimator;

import com.kyleduo.switchbutton.SwitchButton;

public class SwitchAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

	public final SwitchButton switchButton;

	public SwitchAnimatorUpdateListener(SwitchButton switchButton) {
		this.switchButton = switchButton;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator valueAnimator) {
		SwitchButton.a(switchButton, (Float) valueAnimator.getAnimatedValue());
	}
}
