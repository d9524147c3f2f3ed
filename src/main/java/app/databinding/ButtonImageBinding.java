/*
 * Abstract data binding that holds one button and one image view, and passes the binding
 * component, root view and observed-field count to ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageBinding extends ViewDataBinding {
  public final Button buttonView;

  public final ImageView imageView;

  public ButtonImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonView = buttonView;
    this.imageView = imageView;
  }
}
