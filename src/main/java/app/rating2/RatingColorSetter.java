/*
 * When invoked with a Context, sets the view model's instructor rating color from the captured
 * rating. If the view model yields a description resource for that rating, it also sets the
 * instructor subtitle to that text.
 */
package app.rating2;

import android.content.Context;

import com.nordaza.fitnessworld.R;

public final class RatingColorSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final RatingViewModel viewModel;
    public final float rating;

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        androidx.databinding.ObservableInt ratingColor = this.viewModel.instructorRatingColor;
        // Ratings up to and including 3.0 use the mediocre color, so 3.0 is mediocre and 3.5 is
        // good.
        int colorRes = this.rating <= 3.0f ? R.color.rating_mediocre : R.color.rating_good;
        Object staticRef = androidx.core.content.ContextCompat.class;
        ratingColor.set(androidx.core.content.ContextCompat.getColor(context, colorRes));
        // A resource result of 0 or below leaves the subtitle unchanged.
        if (RatingViewModel.ratingDescriptionRes(this.viewModel, this.rating) > 0) {
            RatingViewModel model = this.viewModel;
            model.instructorSubtitle.set(context.getString(RatingViewModel.ratingDescriptionRes(model, this.rating)));
        }
        return kotlin.Unit.INSTANCE;
    }

    public RatingColorSetter(RatingViewModel viewModel, float f) {
        super(1);
        this.viewModel = viewModel;
        this.rating = f;
    }
}
