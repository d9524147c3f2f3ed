/*
 * Abstract holder for a card layout's views and two public variable fields, a click listener and a
 * BookableItemViewModel. The constructor only stores the views; both variable fields start null
 * and nothing here assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.booking.items.BookableItemViewModel;

import com.nordaza.fitnessworld.views.CardViewWithButtonLayout;
import com.nordaza.fitnessworld.views.listeners.OnViewClickListener;

public abstract class CardViewBinding extends ViewDataBinding {
    // views
    public final CardView cardView;
    public final CardViewWithButtonLayout buttonCard;
    public final TextView footerView;
    public final ImageView iconView;
    public final ImageView arrowView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    // variables
    public OnViewClickListener clickListener;
    public BookableItemViewModel viewModel;

    /**
     * Subclasses must pass the views in this parameter order, which differs from the order the
     * fields are declared in.
     */
    public CardViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , TextView subtitleView
        , ImageView imageView
        , TextView valueView
        , ImageView iconView
        , CardView cardView
        , ImageView arrowView
        , CardViewWithButtonLayout buttonCard
        , TextView footerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.buttonCard = buttonCard;
        this.footerView = footerView;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

}
