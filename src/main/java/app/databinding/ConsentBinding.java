/*
 * Binds a consent dialog layout that has no variables or expressions. The id table places the
 * text, the button row and the two buttons in slots 1 to 4, and the constructor hands them to the
 * parent in the order accept, deny, text, row. The dirty flag exists only so hasPendingBindings
 * reports the initial pass until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.R;

public class ConsentBinding extends DialogBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root frame layout, so mapBindings is asked for five slots.
    sViewsWithIds.put(R.id.gdpr_text_view, 1);
    sViewsWithIds.put(R.id.mLayoutBottomButtons, 2);
    sViewsWithIds.put(R.id.deny_button, 3);
    sViewsWithIds.put(R.id.accept_button, 4);
  }

  public long dirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public ConsentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ConsentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[4], (Button) bindings[3], (TextView) bindings[1],
        (LinearLayout) bindings[2]);
    ((FrameLayout) bindings[0]).setTag(null);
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

  /**
   * Nothing is bound; the pass only marks the binding clean.
   */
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
