/*
 * Abstract binding for a workout-detail card that shows a chip group, an image and text rows for
 * location, date, status, price and subtitle. The constructor maps its positional view arguments
 * onto differently named fields. Because setViewModel is abstract here, a concrete subclass must
 * implement it to get a view model into the card.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CardChipBinding extends ViewDataBinding {
    @NonNull
    public final com.nordaza.fitnessworld.views.CardViewWithButtonLayout cardLayout;
    @NonNull
    public final com.google.android.material.chip.ChipGroup chipGroup;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView locationView;
    @NonNull
    public final android.widget.TextView dateView;
    @NonNull
    public final android.widget.TextView statusView;
    @NonNull
    public final android.widget.TextView priceView;
    @NonNull
    public final android.widget.TextView subtitleView;
    /**
     * Starts null because the constructor never assigns it, so any reader must handle null.
     */
    @Nullable
    public app.workout.ui.WorkoutDetailViewModel mViewModel;

    /**
     * Parameter names differ from field names: cardView goes to cardLayout, date (an ImageView) to
     * imageView, layout to rootLayout, time to dateView and textView3 to subtitleView. A caller
     * must follow this parameter order, not the field names.
     */
    public CardChipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.nordaza.fitnessworld.views.CardViewWithButtonLayout cardView, com.google.android.material.chip.ChipGroup chipGroup, ImageView date
        , android.view.View divider, androidx.constraintlayout.widget.ConstraintLayout layout, android.widget.TextView location
        , android.widget.TextView title, android.widget.TextView time, android.widget.TextView status
        , android.widget.TextView price, android.widget.TextView textView3, android.widget.TextView time2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLayout = cardView;
        this.chipGroup = chipGroup;
        this.imageView = date;
        this.rootLayout = layout;
        this.locationView = location;
        this.dateView = time;
        this.statusView = status;
        this.priceView = price;
        this.subtitleView = textView3;
    }
    public abstract void setViewModel(@Nullable app.workout.ui.WorkoutDetailViewModel viewModel);
}
