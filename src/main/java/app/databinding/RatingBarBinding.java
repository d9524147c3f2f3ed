package app.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.activity.detail.RatingItem;

/**
 * Base of the rating row of an activity description (item_activity_description_rating): the average
 * as text, the stars and the number of ratings.
 */
public abstract class RatingBarBinding extends ViewDataBinding {
    public final TextView averageText;
    public final RatingBar ratingBar;
    public final TextView countText;
    public RatingItem viewModel;

    public RatingBarBinding(Object bindingComponent, View root, int localFieldCount, TextView averageText,
            RatingBar ratingBar, TextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.averageText = averageText;
        this.ratingBar = ratingBar;
        this.countText = countText;
    }

    public abstract void setViewModel(RatingItem viewModel);
}
