/*
 * Raises the rating screen's toolbar with an elevation whenever the scroll view is away from its
 * top, and drops it back to zero at the top. It runs on every scroll change of the view tree it is
 * registered with and reads the current scroll offset each time.
 */
package app.rating2;

import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordaza.fitnessworld.booking.rating.RatingActivity;

import androidx.core.view.ViewCompat;
import events.EventBusUtils;

public final class ScrollElevationListener implements ViewTreeObserver.OnScrollChangedListener {
    public final RatingActivity activity;

    public ScrollElevationListener(RatingActivity ratingActivity) {
        this.activity = ratingActivity;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        RatingActivity ratingActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ratingActivity, "this$0");
        int scrollY = ratingActivity.getBinding().scrollView.getScrollY();
        EventBusUtils.getTag(ratingActivity);
        String.valueOf(scrollY);
        ConstraintLayout constraintLayout = ratingActivity.getBinding().toolbar;
        // The toolbar only casts a shadow once the content is scrolled.
        float elevation = 0.0f;
        if (!(scrollY == 0)) {
            elevation = 8.0f;
        }
        // ViewCompat.setElevation takes pixels, so 8.0 means 8px, not 8dp. Any nonzero offset,
        // even 1px, gives the full elevation.
        ViewCompat.setElevation(constraintLayout, elevation);
    }
}
