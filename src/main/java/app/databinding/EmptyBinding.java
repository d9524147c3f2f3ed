/*
 * Binds a layout whose root linear layout is its only view and which has no variables or
 * expressions. The constructor tags the root, then invalidateAll sets a single dirty bit and asks
 * for a rebind. executeBindings only clears that bit, which makes hasPendingBindings turn false
 * after the first pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.R;

public class EmptyBinding extends SimpleBinding {

  public long dirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public EmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There is one slot, the root, and no included layouts or id table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private EmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int sourceId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1;
    }
    requestRebind();
  }

}
