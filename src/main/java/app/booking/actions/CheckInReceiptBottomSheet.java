/*
 * Dialog that slides up from the bottom to show a class check-in receipt, with a class name that
 * scrolls across the screen in a loop. The constructor does all the setup: it inflates the layout,
 * sizes the sheet to the anchor view's height, fills the text views from the receipt item,
 * measures the title and starts the scroll through animateText. animateText, TextAnimationListener
 * and TextAnimationRunnable then pass the scroll back and forth between the title and subtitle
 * views, which hold the same text. show and dismiss log analytics events for opening and closing.
 */
package app.booking.actions;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.nordaza.fitnessworld.R;

import analytics.Analytics;
import app.databinding.ScreenContentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CheckInReceiptBottomSheet extends BottomSheetDialog {

	public final Activity activity;
	public final View anchorView;
	public final CheckInReceiptItem data;
	/**
	 * Set once in the constructor. BottomSheetSlideCallback and TextAnimationRunnable read it
	 * later, so it must be non-null before the sheet slides or a scroll runs.
	 */
	public ScreenContentBinding binding;

	public CheckInReceiptBottomSheet(
			Activity activity,
			View anchorView,
			CheckInReceiptItem data
	) {
		super(anchorView.getContext(), R.style.BottomSheetCornerTopDialogTheme);

		// anchorView is already dereferenced in the super call above, so a null anchor fails
		// before this check. activity is kept for reading the display size.
		Intrinsics.checkNotNullParameter(activity, "activity");

		this.activity = activity;
		this.anchorView = anchorView;
		this.data = data;

		ViewDataBinding boundView =
				DataBindingUtil.inflate(getLayoutInflater(),
				R.layout.view_class_checked_in_receipt_bottom_sheet, null, false);

		// Rejects a null inflate result; the message string appears only in the exception.
		Intrinsics.checkNotNullExpressionValue(
				boundView,"inflate(\n               \u2026l,\n                false)");

		binding = (ScreenContentBinding) boundView;

		setContentView(binding.getRoot());

		// The anchor's current height becomes both the collapsed peek height and the bottom
		// layout's height, so the collapsed sheet shows exactly that area. An anchor that has not
		// been laid out yet reports 0.
		int height = anchorView.getHeight();
		getBehavior().setPeekHeight(height);

		ScreenContentBinding b2 = binding;
		if (b2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		b2.bottomLayout.getLayoutParams().height = height;

		// getWindow can return null; in that case the custom enter and exit animation style is not
		// applied.
		Window window = getWindow();
		WindowManager.LayoutParams params;
		if (window == null) {
			params = null;
		} else {
			params = window.getAttributes();
		}

		if (params != null) {
			params.windowAnimations = R.style.DialogAnimation;
		}

		BottomSheetBehavior behavior = getBehavior();
		BottomSheetBehavior.BottomSheetCallback slideCallback
				= new BottomSheetSlideCallback(this);

		// adds the callback only if it is not registered yet
		behavior.addBottomSheetCallback(slideCallback);

		ScreenContentBinding b3 = binding;
		if (b3 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		b3.iconView.setText(data.weekdayAndHour);
		ScreenContentBinding b4 = binding;
		if (b4 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		b4.valueView.setText(data.dayAndMonth);
		ScreenContentBinding b5 = binding;
		if (b5 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		b5.labelView.setText(data.roomName);
		ScreenContentBinding b6 = binding;
		if (b6 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		b6.actionView.setText(data.userName);
		ScreenContentBinding b7 = binding;
		if (b7 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		// Title and subtitle both show the class name, because they are the two copies that take
		// turns scrolling.
		b7.titleView.setText(data.className);
		ScreenContentBinding b8 = binding;
		if (b8 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		b8.subtitleView.setText(data.className);

		// The screen width in pixels sets how far each scroll travels.
		Point size = new Point();
		activity
				.getWindowManager()
				.getDefaultDisplay()
				.getSize(size);

		float screenWidth = size.x;

		ScreenContentBinding b9 = binding;

		if (b9 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		// measure(0, 0) passes UNSPECIFIED specs, so the measured width is the title text's
		// natural width, not limited by the sheet.
		b9.titleView.measure(0, 0);

		ScreenContentBinding b10 = binding;
		if (b10 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		float titleWidth = b10.titleView.getMeasuredWidth();

		ScreenContentBinding b11 = binding;
		if (b11 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		// both name views get the measured width of the first one
		int width = b11.titleView.getLayoutParams().width = (int) titleWidth;

		ScreenContentBinding b12 = binding;

		if (b12 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		b12.subtitleView.getLayoutParams().width = width;

		ScreenContentBinding b13 = binding;
		if (b13 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		TextView title = b13.titleView;

		Intrinsics.checkNotNullExpressionValue(title, "binding.textClassName1");

		// Only the title is started here. The subtitle first moves when the listener's delayed
		// runnable fires.
		animateText(title, screenWidth, titleWidth);

	}

	@Override
	public void dismiss() {
		// Analytics is enabled before each log call, and a missing shared instance throws instead
		// of skipping the event.
		boolean enabled = true & true;

		Analytics b = Analytics.sharedInstance;
		if (b == null) {
			Intrinsics.throwUninitializedPropertyAccessException("sharedInstance");
			throw null;
		}

		b.enabled = enabled;

		Analytics b2 = Analytics.sharedInstance;
		if (b2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("sharedInstance");
			throw null;
		}

		// The close event is logged before super.dismiss tears the dialog down.
		b2.logEvent(
				"booking",
				"did_close_class_check_in_receipt",
				null
		);

		super.dismiss();
	}

	@Override
	public void show() {
		// The open event is logged only after the dialog has been shown.
		super.show();

		boolean enabled = true & true;

		Analytics b = Analytics.sharedInstance;
		if (b == null) {
			Intrinsics.throwUninitializedPropertyAccessException("sharedInstance");
			throw null;
		}

		b.enabled = enabled;

		Analytics b2 = Analytics.sharedInstance;
		if (b2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("sharedInstance");
			throw null;
		}

		b2.logEvent(
				"booking",
				"did_open_class_check_in_receipt",
				null
		);

	}

	// scrolls the text out to the left, taking 4 ms per pixel travelled
	public final void animateText(TextView textView, float screenWidth, float titleWidth) {
		// The travel is the screen width plus the title width, so the text always ends fully past
		// the left edge. For example, 1080 and 420 px give a 1500 px move over 6000 ms.
		float x = screenWidth + titleWidth;
		float duration = x * 4;
		TranslateAnimation anim = new TranslateAnimation(0.0F, -x, 0.0F, 0.0F);
		anim.setDuration((long) duration);
		anim.setInterpolator(new LinearInterpolator());

		TranslateAnimation.AnimationListener l =
				new TextAnimationListener(duration, textView,
				this, screenWidth, titleWidth);

		anim.setAnimationListener(l);
		// Attaches the animation rather than starting it explicitly. The listener's
		// onAnimationStart fires once it begins and schedules the other view.
		textView.setAnimation(anim);
	}
}
