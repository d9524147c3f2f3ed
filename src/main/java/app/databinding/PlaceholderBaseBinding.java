/*
 * Abstract ViewDataBinding base for a placeholder layout. Its constructor passes only the binding
 * component, root view and observed-field count to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBaseBinding extends ViewDataBinding {
  public PlaceholderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, View placeholderView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
