/*
 * Declares the views of an activity detail screen: a price area with discount and original price
 * texts, a day button and a secondary button, a list with two dividers, and a footer text, plus a
 * TorreRexViewModel variable. A subclass supplies setViewModel. The getters expose some of these
 * views under other names for the search view's observer.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import torrerex.TorreRexViewModel;

public abstract class ActivityDetailBinding extends ViewDataBinding {
    /**
     * Not assigned anywhere in this class, so it stays null until a subclass or a caller sets it.
     */
    public TorreRexViewModel viewModel;
    public final CardView cardView;
    public final TextView discountPercentText;
    public final TextView originalPriceText;
    public final TextView priceView;
    public final Button dayButton;
    public final View divider;
    public final RecyclerView recyclerView;
    public final TextView footerView;
    public final ConstraintLayout constraintLayout;
    public final Button secondaryButton;
    public final View divider2;

    /**
     * Several views are kept under names other than their parameters: productPrice as priceView,
     * bookButton as dayButton, subtitle as footerView, and viewListButton as secondaryButton. Code
     * must use the field names.
     */
    public ActivityDetailBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView,
            TextView discountPercentText, TextView originalPriceText, TextView productPrice, Button bookButton,
            CardView target, View divider, RecyclerView recyclerView, TextView subtitle, LinearLayout priceLayout,
            ConstraintLayout constraintLayout, Button viewListButton, CardView card3, View divider2) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.discountPercentText = discountPercentText;
        this.originalPriceText = originalPriceText;
        this.priceView = productPrice;
        this.dayButton = bookButton;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.footerView = subtitle;
        this.constraintLayout = constraintLayout;
        this.secondaryButton = viewListButton;
        this.divider2 = divider2;
    }

    // The names the search view's observer (app.booking.BookingObserver) reads these views under.
    public View getOverlayView() { return divider2; }
    public View getListView() { return recyclerView; }
    public View getDividerView() { return divider; }
    /**
     * The badge the observer asks for is the price text view, not a separate badge view.
     */
    public View getFilterBadge() { return priceView; }
    public View getContentLayout() { return constraintLayout; }

    /**
     * Left to a subclass, which decides how the model is stored and which views it updates.
     */
    public abstract void setViewModel(TorreRexViewModel viewModel);
}
