/*
 * Keeps the rating screen's keyboardShowing flag in step with the layout. After each global layout
 * pass it compares the height of the root view with the height of the activity's root layout. It
 * then stores whether the gap is large enough to count as the soft keyboard being up.
 */
package app.rating2;

import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordaza.fitnessworld.booking.rating.RatingActivity;

import app.util.DisplayUtilsKt;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ConstraintLayout activityRootView;
    public final RatingActivity activity;

    public KeyboardVisibilityListener(ConstraintLayout constraintLayout, RatingActivity ratingActivity) {
        this.activityRootView = constraintLayout;
        this.activity = ratingActivity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Example: a root view of 2000px and a layout of 1200px leave a gap of 800px, which is
        // tested against 200dp converted to pixels; the flag is overwritten on every pass.
        ConstraintLayout constraintLayout = this.activityRootView;
        RatingActivity ratingActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constraintLayout, "$activityRootView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ratingActivity, "this$0");
        // A height difference above 200dp means the soft keyboard is shown.
        ratingActivity.getViewModel().keyboardShowing = constraintLayout.getRootView().getHeight() - constraintLayout.getHeight() > DisplayUtilsKt.dpToPx(200);
    }
}
