/*
 * Abstract card binding that stores eight views handed in by a subclass and exposes public slots
 * for the card's view model and three click listeners.
 */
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

public abstract class CardBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView trainerView;

  @NonNull
  public final TextView buddiesView;

  @NonNull
  public final TextView centerNameView;

  @NonNull
  public final ImageView eventIcon;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView secondaryButton;

  @NonNull
  public final CardViewWithButtonLayout cardLayout;

  @NonNull
  public final TextView footerView;

  /**
   * These four public fields are set directly by subclasses or callers; nothing here assigns them.
   */
  public BookableItemViewModel cardViewModel;

  public OnViewClickListener onPrimaryClick;

  public OnViewClickListener onSecondaryClick;

  public OnViewClickListener onTertiaryClick;

  public CardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, ImageView iconView, TextView valueView,
      ImageView imageView, CardView cardView, ImageView arrowView,
      CardViewWithButtonLayout buttonLayout, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter names differ from the fields they fill: titleView becomes trainerView,
    // subtitleView buddiesView, valueView centerNameView, imageView eventIcon, cardView imageCard,
    // arrowView secondaryButton and buttonLayout cardLayout.
    this.trainerView = titleView;
    this.buddiesView = subtitleView;
    this.centerNameView = valueView;
    this.eventIcon = imageView;
    this.imageCard = cardView;
    this.secondaryButton = arrowView;
    this.cardLayout = buttonLayout;
    this.footerView = footerView;
  }
}
