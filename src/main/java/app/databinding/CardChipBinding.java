package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a card with chips and detail text views, bound to a WorkoutDetailViewModel.
 */
public abstract class CardChipBinding extends ViewDataBinding {
    @NonNull
    public final com.nordaza.fitnessworld.views.CardViewWithButtonLayout cardView;
    @NonNull
    public final com.google.android.material.chip.ChipGroup chipGroup;
    @NonNull
    public final ImageView date;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    @NonNull
    public final android.widget.TextView location;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView status;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.TextView textView3;
    @Nullable
    public app.workout.ui.WorkoutDetailViewModel mViewModel;

    /**
     * Twelve views arrive in this order. divider, title and time2 are taken but not kept as
     * fields.
     */
    public CardChipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.nordaza.fitnessworld.views.CardViewWithButtonLayout cardView, com.google.android.material.chip.ChipGroup chipGroup, ImageView date
        , android.view.View divider, androidx.constraintlayout.widget.ConstraintLayout layout, android.widget.TextView location
        , android.widget.TextView title, android.widget.TextView time, android.widget.TextView status
        , android.widget.TextView price, android.widget.TextView textView3, android.widget.TextView time2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.chipGroup = chipGroup;
        this.date = date;
        this.layout = layout;
        this.location = location;
        this.time = time;
        this.status = status;
        this.price = price;
        this.textView3 = textView3;
    }
    /**
     * Each subclass decides how setting the view model marks its views for rebind.
     */
    public abstract void setViewModel(@Nullable app.workout.ui.WorkoutDetailViewModel viewModel);
}
