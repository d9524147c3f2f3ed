/*
 * Abstract data-binding base that forwards the binding component, root view and observed-field
 * count to ViewDataBinding, and keeps the main menu recycler view in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.widgets.MainMenuRecyclerView;

public abstract class MainMenuBaseBinding extends ViewDataBinding {
  public final MainMenuRecyclerView menuRecyclerView;

  public MainMenuBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainMenuRecyclerView menuRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuRecyclerView = menuRecyclerView;
  }
}
