/*
 * Holds three views of a card layout for subclasses. Of the views passed in, the constructor keeps
 * cardView, stores sessionLayout as contentLayout and stores showMoreLabel as titleView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding extends ViewDataBinding {

    public final CardView cardView;
    public final ConstraintLayout contentLayout;
    public final TextView titleView;

    public CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount1,
           ConstraintLayout container, CardView cardView, ImageView image,
           TextView moreInfoLabel, ConstraintLayout sessionLayout, TextView showMoreLabel,
           ImageView moreInfoIcon, TextView title) {
        // The local field count goes straight to ViewDataBinding, and this class registers no
        // observables of its own.
        super(_bindingComponent, _root, _localFieldCount1);
        this.cardView = cardView;
        this.contentLayout = sessionLayout;
        this.titleView = showMoreLabel;
    }
}
