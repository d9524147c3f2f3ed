/*
 * Delayed task that starts the next scroll on whichever of the sheet's two name views was not just
 * animated, so the title and subtitle keep alternating.
 */
package app.booking.actions;

import android.widget.TextView;

import app.databinding.ScreenContentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TextAnimationRunnable implements Runnable {

	public final TextView textView;
	public final CheckInReceiptBottomSheet sheet;
	/**
	 * x and y carry the screen width and the title width unchanged into the next animateText call.
	 */
	public final float x;
	public final float y;

	public TextAnimationRunnable(
			TextView textView, CheckInReceiptBottomSheet sheet, float x, float y) {
		this.textView = textView;
		this.sheet = sheet;
		this.x = x;
		this.y = y;
	}

	@Override
	public final void run() {
		TextView textView = this.textView;
		CheckInReceiptBottomSheet sheet = this.sheet;
		float x = this.x;
		float y = this.y;
		Intrinsics.checkNotNullParameter(textView, "$textView");
		Intrinsics.checkNotNullParameter(sheet, "this$0");
		// The binding is read when the task runs, and a null binding throws here.
		ScreenContentBinding binding = sheet.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		// Equality decides the switch: the title hands over to the subtitle, and any other view
		// hands back to the title.
		TextView textView1 = Intrinsics.areEqual(textView, binding.titleView)
				? binding.subtitleView : binding.titleView;

		Intrinsics.checkNotNullExpressionValue(textView1,
				"if (textView == binding.\u2026me1\n                    }");

		sheet.animateText(textView1, x, y);
	}
}
