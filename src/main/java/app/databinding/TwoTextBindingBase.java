/*
 * Abstract data-binding base whose constructor passes the binding component, root and local field
 * count to ViewDataBinding and keeps no view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBindingBase extends ViewDataBinding {

  public TwoTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitle1, TextView textSummaryLeft,
      int variant) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
