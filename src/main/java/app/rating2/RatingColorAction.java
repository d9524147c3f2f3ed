/*
 * Given a Context, sets the class rating colour and subtitle text from the rating captured at
 * construction.
 */
package app.rating2;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableInt;

import com.nordaza.fitnessworld.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Applies the color and description of the class rating.
 */
public final class RatingColorAction extends Lambda implements Function1 {
    public final RatingViewModel viewModel;
    public final float rating;

    @Override
    public Object invoke(Object object) {
        Context context = (Context) object;
        ObservableInt ratingColor = viewModel.classRatingColor;
        // Ratings up to 3, such as 2.5, use the mediocre colour; 3.5 and above use the good one.
        int colorRes = rating <= (float) 3 ?
                R.color.rating_mediocre :
                R.color.rating_good;
        ratingColor.set(ContextCompat.getColor(context, colorRes));
        // The description lookup returns 0 outside (0, 5], and then the subtitle keeps its
        // previous text.
        if (RatingViewModel.ratingDescriptionRes(viewModel, rating) > 0) {
            viewModel.classSubtitle.set(
                            context.getString(
                                            RatingViewModel.ratingDescriptionRes(viewModel, rating)
                            )
            );
        }

        return Unit.INSTANCE;
    }

    public RatingColorAction(RatingViewModel viewModel, float rating) {
        // Arity 1: invoke takes the Context as its only argument.
        super(1);
        this.viewModel = viewModel;
        this.rating = rating;
    }
}
