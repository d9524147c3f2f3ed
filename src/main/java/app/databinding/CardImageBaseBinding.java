/*
 * Abstract data-binding base for an image card. Its constructor forwards the binding component,
 * root view and observed-field count to ViewDataBinding, and keeps the card, title and image views
 * in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.booking.ui.ActivityItemViewModel;
import bookings.CardActions;

public abstract class CardImageBaseBinding extends ViewDataBinding {
  /**
   * Not set by the constructor, so it stays null until it is assigned.
   */
  public ActivityItemViewModel viewModel;

  public CardActions.CardActionCallback callback;

  public final CardView cardView;

  public final TextView titleView;

  public final ImageView imageView;

  public CardImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView titleView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleView = titleView;
    this.imageView = imageView;
  }
}
