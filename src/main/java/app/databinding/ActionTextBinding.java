/*
 * Holds the three views of an action row, a linear container, an action button and a title text,
 * as final fields a subclass fills in after the root and local field count reach ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionTextBinding extends ViewDataBinding {
  public final Button actionButton;
  
  public final LinearLayout container;
  
  public final TextView titleText;
  
  public ActionTextBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, Button actionButton, TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.actionButton = actionButton;
    this.titleText = titleText;
  }
}
