/*
 * Holds a session-complete layout's completed-sessions text, progress view and back_to_program
 * button in a LinearLayout root, and binds no data to them. viewIdMap places these views in slots
 * 1 to 3 of the array from mapBindings. The constructor passes them to the base class. The flag
 * methods only track whether a rebind pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.workouts.views.MetroProgressView;

public class SessionCompleteBinding extends SessionCompleteBaseBinding {

  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.completed_sessions_text, 1);
    viewIdMap.put(R.id.progress_view, 2);
    viewIdMap.put(R.id.back_to_program, 3);
  }

  public long dirtyFlags;

  public SessionCompleteBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root LinearLayout at 0 and the three mapped views at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  // Receives the views looked up once from the layout.
  private SessionCompleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passed as button, text, then progress view: the base constructor's order rather than slot
    // order.
    super(bindingComponent, root, 0, (Button) bindings[3], (TextView) bindings[1], (MetroProgressView) bindings[2]);
    this.dirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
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
      // Bit 0x1 stays set until executeBindings clears it, so hasPendingBindings is true after
      // each invalidation.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
