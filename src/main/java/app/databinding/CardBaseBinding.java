package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.booking.items.BookableItemViewModel;

import com.nordaza.fitnessworld.views.CardViewWithButtonLayout;
import com.nordaza.fitnessworld.views.listeners.OnViewClickListener;

/**
 * Base for card bindings: holds eight views and four variables, one view model and three click
 * listeners, that subclasses assign and bind.
 */
public abstract class CardBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final CardViewWithButtonLayout buttonLayout;

  @NonNull
  public final TextView footerView;

  public BookableItemViewModel mCardViewModel;

  /**
   * The three listeners are separate variables, so each can be set or cleared on its own.
   */
  public OnViewClickListener mOnPrimaryClick;

  public OnViewClickListener mOnSecondaryClick;

  public OnViewClickListener mOnTertiaryClick;

  public CardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, ImageView iconView, TextView valueView,
      ImageView imageView, CardView cardView, ImageView arrowView,
      CardViewWithButtonLayout buttonLayout, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.iconView = imageView;
    this.cardView = cardView;
    this.arrowView = arrowView;
    this.buttonLayout = buttonLayout;
    this.footerView = footerView;
  }
}
