/*
 * Abstract row binding that stores an image, a title and two buttons handed in by a subclass. It
 * also has public slots for the row's ActivityViewModel and an
 * ActivityListViewModel.ItemActionListener, which callers set directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.booking.ui.ActivityListViewModel;
import app.booking.ui.ActivityViewModel;

public abstract class ActionRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  /**
   * This class never assigns either variable, so both stay null until a caller sets them.
   */
  public ActivityListViewModel.ItemActionListener itemActionListener;

  public ActivityViewModel viewModel;

  public ActionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleView, Button primaryButton, Button secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }
}
