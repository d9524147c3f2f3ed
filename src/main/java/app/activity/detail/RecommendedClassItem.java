/*
 * Holds a regular recommended-activity row: the activity, its name for display and the listener
 * that row taps are sent to.
 */
package app.activity.detail;

import com.nordaza.domain.apirx.models.booking.Activity;

import app.dialog.Diffable;

public final class RecommendedClassItem implements Diffable {

    public final Activity activity;

    public final ActivityDescriptionViewModel.ActivityListener listener;

    public final String name;

    public RecommendedClassItem(Activity activity, ActivityDescriptionViewModel.ActivityListener listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        // A null activity or listener throws here before any field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        this.activity = activity;
        this.listener = listener;
        this.name = activity.getName();
        activity.getImageUrl();
    }

    @Override
    public boolean areItemsTheSame(Diffable other) {
        // Delegates to the interface's default comparison and returns its result.
        return Diffable.DefaultImpls.areItemsTheSame(this, other);
    }

    @Override
    public boolean areContentsTheSame(Diffable other) {
        Diffable.DefaultImpls.areContentsTheSame(this, other);
        return false;
    }
}
