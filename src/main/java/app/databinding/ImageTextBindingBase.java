/*
 * Abstract data-binding base whose constructors store one view in mainView, with the overload
 * chosen by the type of view passed. Only the ImageView overload also fills imageView. The
 * constructor without a view leaves mainView null, and no constructor here assigns subView or
 * item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ImageTextBindingBase extends ViewDataBinding {

  /**
   * Typed as Object, so subclasses must cast these to the view type their constructor overload
   * stored.
   */
  public Object subView;
  public Object mainView;
  /** The image view under the name ImageHeaderBinding reads (the same view as mainView). */
  public ImageView imageView;
  /** The bound item; subclasses cast it to their item type. */
  public Object item;

  public ImageTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Passing an AppCompatImageView or a CircleImageView together with the int selects this
   * overload, which sets imageView. Passing them without the int selects their own overloads,
   * which set mainView only.
   */
  public ImageTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, int variant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainView = imageView;
    this.imageView = imageView;
  }

  public ImageTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, int variant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainView = textView;
  }

  public ImageTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainView = imageView;
  }

  public ImageTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainView = imageView;
  }

}
