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

  /**
   * viewModel and uiState are not final and are not set here, so they start null.
   */
  public SearchSummaryViewModel mViewModel;
  public SavedSearchesViewModel.SearchActionListener mUiState;
  @NonNull
  public final TextView actionText;
  @NonNull
  public final ImageView buttonIcon;
  @NonNull
  public final CardViewWithButtonLayout cardView;
  @NonNull
  public final TextView captionView;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final TextView subtitleView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView valueView;

  /**
   * Parameter order differs from field order. Subclasses must pass views in exactly this sequence,
   * because several share the TextView type and a swap would still compile.
   */
  public CardButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, TextView titleView,
      ImageView buttonIcon, TextView subtitleView,
      TextView captionView, CardViewWithButtonLayout cardView,
      ImageView iconView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.buttonIcon = buttonIcon;
    this.cardView = cardView;
    this.captionView = captionView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.valueView = valueView;
  }

}
