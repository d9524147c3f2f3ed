/*
 * Binding for a layout of four buttons that uses no binding expressions. mapBindings finds the
 * buttons through the id map and passes them to FourButtonsBinding. There are no variables or
 * observables, so setVariable stores nothing, and executeBindings only clears the single pending
 * flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.nordaza.fitnessworld.R;

public class ProgramActionsBinding extends FourButtonsBinding {

  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // Maps each button id to its binding index. Index 0 is the root layout.
    viewIdMap.put(R.id.stop_program_button, 1);
    viewIdMap.put(R.id.remove_from_calendar_button, 2);
    viewIdMap.put(R.id.view_archive_button, 3);
    viewIdMap.put(R.id.close_button, 4);
  }

  public long mDirtyFlags = -1L;

  public ProgramActionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private ProgramActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base class takes the buttons in this order: close (4), remove from calendar (2), stop
    // program (1) and view archive (3).
    super(bindingComponent, root, 0,
        (Button) bindings[4],
        (Button) bindings[2],
        (Button) bindings[1],
        (Button) bindings[3]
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
      // Reports success for every variable id, even though nothing is stored.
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
        // Sets the only flag, so hasPendingBindings is true until the next executeBindings clears
        // it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
