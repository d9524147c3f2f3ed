/*
 * Abstract binding that keeps an action button, a recycler view, a root constraint layout and a
 * tab layout, passing the rest of its arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {
  public final Button actionButton;

  public final RecyclerView recyclerView;

  public final ConstraintLayout rootLayout;

  public final TabLayout tabLayout;

  /**
   * titleView is accepted but not kept.
   */
  public TabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Button actionButton, RecyclerView recyclerView,
      TabLayout tabLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }
}
