/*
 * Wraps a layout whose only view is a root FrameLayout and binds nothing to it. setVariable keeps
 * a SpacerItem for variable id 17. The flag methods only track whether a rebind pass is pending,
 * because executeBindings writes no views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.R;
import ui.items.SpacerItem;

public class FrameContainerBinding extends FrameBaseBinding {

  public long dirtyFlags;

  public FrameContainerBinding(DataBindingComponent bindingComponent, View root) {
    // One slot, holding the root FrameLayout at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  // Receives the views looked up once from the layout.
  private FrameContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, 7);
    this.dirtyFlags = -1L;
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object object) {
    boolean variableSet = true;
    // A value that is not a SpacerItem makes this cast throw ClassCastException.
    if (17 == variableId) {
      this.model = (SpacerItem) object;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 keeps hasPendingBindings true until executeBindings clears the flags.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
