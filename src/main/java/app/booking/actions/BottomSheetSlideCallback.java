/*
 * Bottom sheet slide listener that moves the receipt's top layout vertically as the sheet is
 * dragged. State changes are ignored, and the only state it uses is the sheet's binding.
 */
package app.booking.actions;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.databinding.ScreenContentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetSlideCallback
		extends BottomSheetBehavior.BottomSheetCallback {

	public final CheckInReceiptBottomSheet sheet;

	@Override
	public void onStateChanged(View bottomSheet, int newState) {
	}

	@Override
	public void onSlide(View bottomSheet, float slideOffset) {

		// The sheet's binding must be set before any slide event, otherwise the check below throws
		// UninitializedPropertyAccessException.
		ScreenContentBinding b = sheet.binding;

		if (b == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		// The target translation is the current y scaled by the slide offset; for example, y 200
		// at offset 0.5 gives translationY 100. A zero duration applies the value at once.
		ObjectAnimator anim = ObjectAnimator.ofFloat(b.topLayout,
				View.TRANSLATION_Y, b.topLayout.getY(), b.topLayout.getY() * slideOffset);
		anim.setDuration(0);
		anim.setInterpolator(new LinearInterpolator());
		anim.start();

	}

	public BottomSheetSlideCallback(CheckInReceiptBottomSheet sheet) {
		super();
		this.sheet = sheet;
	}
}
