/*
 * Abstract binding that holds a button, a description text view and a title text view, passing the
 * other constructor arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextButtonBinding extends ViewDataBinding {
  public final Button buttonView;

  public final TextView descriptionView;

  public final TextView titleView;

  public TwoTextButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonView, TextView descriptionView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonView = buttonView;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
  }
}
