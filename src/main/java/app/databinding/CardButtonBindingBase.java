/*
 * Abstract data-binding base for a card with a button and a time range. It keeps eight view
 * references and two variable fields: a search summary view model and a search action listener.
 * The constructor passes the binding component, root and local field count to ViewDataBinding,
 * then stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.booking.ui.SavedSearchesViewModel;
import app.booking.ui.SearchSummaryViewModel;

import com.nordaza.fitnessworld.views.CardViewWithButtonLayout;

public abstract class CardButtonBindingBase extends ViewDataBinding {

  public SearchSummaryViewModel mViewModel;
  public SavedSearchesViewModel.SearchActionListener mUiState;
  @NonNull
  public final TextView buttonText;
  @NonNull
  public final ImageView actionIcon;
  @NonNull
  public final CardViewWithButtonLayout cardLayout;
  @NonNull
  public final TextView weekdays;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView subtitle;
  @NonNull
  public final TextView header;
  @NonNull
  public final TextView timeRangeText;

  /**
   * Arguments are matched to fields by assignment, not by position, so subclasses must pass views
   * in this parameter order. For example, the second argument (titleView) becomes header and the
   * fifth (captionView) becomes weekdays.
   */
  public CardButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, TextView titleView,
      ImageView buttonIcon, TextView subtitleView,
      TextView captionView, CardViewWithButtonLayout cardView,
      ImageView iconView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonText = actionText;
    this.actionIcon = buttonIcon;
    this.cardLayout = cardView;
    this.weekdays = captionView;
    this.icon = iconView;
    this.subtitle = subtitleView;
    this.header = titleView;
    this.timeRangeText = valueView;
  }

}
