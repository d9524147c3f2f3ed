/*
 * Holds the view state for one feedback bubble. The inflated binding takes this holder as its view
 * model and reads the observable comment text and background drawable from it. The constructor
 * gives instructor and class bubbles their mediocre background up front, and FeedbackAdapter may
 * replace it at bind time.
 */
package app.rating2;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.booking.rating.RatingTarget;

import androidx.core.content.ContextCompat;
import app.databinding.FrameLayoutBinding2;
import app.recycler.SelectableViewHolder;

public final class FeedbackViewHolder extends SelectableViewHolder {
    public final ObservableField<Drawable> background = new ObservableField<>();
    public final ObservableField<String> comment = new ObservableField<>();

    public FeedbackViewHolder(FrameLayoutBinding2 frameLayoutBinding2, RatingTarget ratingTarget) {
        super(frameLayoutBinding2.getRoot());
        Drawable drawable;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(frameLayoutBinding2, "binding");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ratingTarget, "type");
        // The binding is given this holder before any field is set, so the later set calls on the
        // observable fields reach the views.
        frameLayoutBinding2.setViewModel(this);
        ObservableField<Drawable> background2 = this.background;
        if (ratingTarget == RatingTarget.INSTRUCTOR) {
            drawable = ContextCompat.getDrawable(frameLayoutBinding2.getRoot().getContext(), R.drawable.background_rating_feedback_instructor_mediocre);
        } else if (ratingTarget != RatingTarget.CLASS) {
            // For any target other than INSTRUCTOR or CLASS the constructor returns early, and the
            // background stays null.
            return;
        } else {
            drawable = ContextCompat.getDrawable(frameLayoutBinding2.getRoot().getContext(), R.drawable.background_rating_feedback_class_mediocre);
        }
        background2.set(drawable);
    }
}
