/*
 * Holds a dialog layout with a recycler view and cancel and save buttons in a FrameLayout root,
 * and binds no data to them. viewIdMap gives those three views slots 1 to 3 in the array from
 * mapBindings, and the root takes slot 0. The constructor passes the three views to the base
 * class. The flag methods only track whether a rebind pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.R;

public class RecyclerDialogBinding extends DialogBaseBinding {

  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.recycler_view, 1);
    // Same id space as the other entries, written with the full class name.
    viewIdMap.put(com.nordaza.fitnessworld.R.id.cancel_button, 2);
    viewIdMap.put(R.id.save_button, 3);
  }

  public long dirtyFlags;

  public RecyclerDialogBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root FrameLayout at 0 and the three mapped views at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  // Receives the views looked up once from the layout.
  private RecyclerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passed as cancel button, recycler view, then save button: the base constructor's order
    // rather than slot order.
    super(bindingComponent, root, 0, (Button) bindings[2], (RecyclerView) bindings[1], (Button) bindings[3]);
    this.dirtyFlags = -1L;
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      return true;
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
      // Bit 0x1 stays set until executeBindings clears it, keeping hasPendingBindings true
      // meanwhile.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
