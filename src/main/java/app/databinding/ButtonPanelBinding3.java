/*
 * An abstract binding base that keeps an action button and two linear layouts, one for content and
 * one for the footer, as final fields a subclass supplies along with the root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding3 extends ViewDataBinding {
  public final Button actionButton;
  
  public final LinearLayout contentLayout;
  
  public final LinearLayout footerLayout;
  
  public ButtonPanelBinding3(Object bindingComponent, View root, int localFieldCount, Button actionButton, LinearLayout contentLayout, LinearLayout footerLayout) {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
  }
}
