/*
 * Abstract data-binding base holding an action button and a NoSwipeViewPager. Its constructor
 * forwards the binding component, root view and observed-field count to ViewDataBinding and stores
 * both views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.views.NoSwipeViewPager;

public abstract class PagerBaseBinding extends ViewDataBinding {
  public final Button actionButton;

  public final NoSwipeViewPager pager;

  public PagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, NoSwipeViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.pager = pager;
  }
}
