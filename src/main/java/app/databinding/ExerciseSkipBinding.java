/*
 * Holds the views of an exercise card with a description and left, right and skip buttons, and
 * binds no data to them. viewIdMap tells mapBindings which view ids go to slots 1 to 4, and the
 * root card takes slot 0. The constructor passes all five views to the base class. The flag
 * methods only track whether a rebind is pending, since executeBindings has nothing to write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.R;

public class ExerciseSkipBinding extends ExerciseBaseBinding {

  /**
   * Keys are view ids; values are slot indexes in the array that mapBindings returns.
   */
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.description, 1);
    viewIdMap.put(R.id.left_set_button, 2);
    viewIdMap.put(R.id.right_set_button, 3);
    viewIdMap.put(R.id.skip_button, 4);
  }

  public long dirtyFlags;

  public ExerciseSkipBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root card at 0 and the four mapped views at 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  // Receives the views looked up once from the layout.
  private ExerciseSkipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CardView) bindings[0], (TextView) bindings[1], (Button) bindings[2], (Button) bindings[3], (Button) bindings[4]);
    this.dirtyFlags = -1L;
    this.cardView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Leaves bit 0x1 set, so hasPendingBindings stays true until the first executeBindings clears
    // it.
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
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
