/*
 * Binding for a layout with only a root LinearLayout and no expressions. setVariable stores
 * nothing, and executeBindings only clears the pending flag that invalidateAll sets.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.nordaza.fitnessworld.R;

public class SimpleLayoutBinding extends SimpleBaseBinding {

  public long mDirtyFlags = -1L;

  public SimpleLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Only one binding, the root at index 0, is collected.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private SimpleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Returns true for every variable id without storing it.
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Makes hasPendingBindings true until executeBindings clears the flag.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
