/*
 * List item for a bookings banner whose title, subtitle and button text are chosen by the canBook
 * argument and exposed as observable fields. The canBook field is computed from both arguments, so
 * it does not simply copy the argument. Both diff checks call the Diffable defaults, discard their
 * results and return false, so no two items compare as equal.
 */
package ui.items;

import androidx.databinding.ObservableField;

import com.nordaza.fitnessworld.R;

import app.dialog.Diffable;
import app.util.AppUtilsKt;

public final class BookingBannerItem implements Diffable {
    public final ObservableField<Boolean> canBook;
    public final ObservableField<String> title;
    public final ObservableField<String> subtitle;
    public final ObservableField<String> buttonText;

    /**
     * Same as passing false for both flags, which gives canBook field true and the "cannot book"
     * texts.
     */
    public BookingBannerItem() {
        this(false, false);
    }

    public BookingBannerItem(boolean canBook, boolean isTrainer) {
        // True only when both flags are false: (true, false) gives false with the "can book"
        // texts, while (false, false) gives true with the "cannot book" texts.
        final boolean canBookNow = !isTrainer && !canBook;
        this.canBook = new ObservableField<>(canBookNow);
        // The three texts depend on the canBook argument alone; isTrainer does not affect them.
        title = new ObservableField<>(AppUtilsKt.getString(this,
                canBook
                        ? R.string.personal_trainer_bookings_banner_can_book_title
                        : R.string.personal_trainer_bookings_banner_cannot_book_title
        ));
        subtitle = new ObservableField<>(AppUtilsKt.getString(this,
                canBook
                        ? R.string.personal_trainer_bookings_banner_can_book_subtitle
                        : R.string.personal_trainer_bookings_banner_cannot_book_subtitle
        ));
        buttonText = new ObservableField<>(AppUtilsKt.getString(this,
                canBook
                        ? R.string.personal_trainer_bookings_banner_can_book_button
                        : R.string.personal_trainer_bookings_banner_cannot_book_button
        ));
    }

    /**
     * Runs the default check for its side effects only and returns false whatever the other item
     * is.
     */
    @Override
    public boolean areContentsTheSame(Diffable other) {
        Diffable.DefaultImpls.areContentsTheSame(this, other);
        return false;
    }

    @Override
    public boolean areItemsTheSame(Diffable other) {
        Diffable.DefaultImpls.areItemsTheSame(this, other);
        return false;
    }
}
