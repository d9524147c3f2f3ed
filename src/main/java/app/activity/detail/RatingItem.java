/*
 * Holds a rating module's average and count for display, in the given color.
 */
package app.activity.detail;

import com.nordaza.domain.apirx.models.booking.Activity;

import androidx.databinding.ObservableField;

import app.dialog.BaseViewModel;

public final class RatingItem
  extends BaseViewModel {
  
  public final String averageRatingText;

  public final String color;

  public final ObservableField<Float> averageRating;

  public final ObservableField<Integer> ratingsCount;

  public RatingItem(Activity.DetailModules.Rating rating, String color) {
    this.color = color;
        // Formats the average with a decimal comma, e.g. 4.5 becomes "4,5".
        this.averageRatingText = kotlin.text.StringsKt.replace(String.valueOf(rating.getAverageRating()), '.', ',', false);

        this.ratingsCount = new ObservableField<>(rating.getRatingsCount());

        Double averageRating = rating.getAverageRating();
        // The double is narrowed to float for the bound view; a null average stays null.
        this.averageRating = new ObservableField<>(averageRating == null ? null : Float.valueOf((float) averageRating.doubleValue()));
    }
}
