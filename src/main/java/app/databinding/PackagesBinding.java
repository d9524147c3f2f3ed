/*
 * Abstract binding for a packages screen that stores a PackagesViewModel and a PackagesActivity,
 * which subclasses set through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.packages.PackagesActivity;

import packages.ui.PackagesViewModel;

public abstract class PackagesBinding extends ViewDataBinding {
  public PackagesViewModel mViewModel;

  public PackagesActivity mActivity;

  /**
   * headerText is accepted but not stored.
   */
  public PackagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(PackagesActivity activity);

  public abstract void setViewModel(PackagesViewModel viewModel);
}
