/*
 * Animation listener that chains the marquee: when one name view's scroll begins, it schedules the
 * next scroll on the other view. The end and repeat callbacks do nothing, so scrolls continue only
 * through that start-time schedule.
 */
package app.booking.actions;

import android.os.Handler;
import android.view.animation.Animation;
import android.widget.TextView;

public final class TextAnimationListener implements Animation.AnimationListener {

	public final float duration;
	public final TextView textView;
	public final CheckInReceiptBottomSheet sheet;
	public final float screenWidth;
	public final float titleWidth;

	public TextAnimationListener(
			float duration,
			TextView textView,
			CheckInReceiptBottomSheet sheet,
			float screenWidth,
			float titleWidth) {
		this.duration = duration;
		this.textView = textView;
		this.sheet = sheet;
		this.screenWidth = screenWidth;
		this.titleWidth = titleWidth;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Do nothing
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		// Do nothing
	}

	/**
	 * With a 6000 ms scroll, the other view starts after 3000 ms. A scroll shorter than 3000 ms
	 * gives a negative delay, which Handler treats as zero. new Handler() binds to the Looper of
	 * the thread running the animation callback.
	 */
	@Override
	public void onAnimationStart(Animation animation) {
		// starts the other name view 3 s before this animation ends
		(new Handler()).postDelayed(
				new TextAnimationRunnable(textView, sheet, screenWidth, titleWidth),
				(long) (duration - 3000)
		);
	}
}
