/*
 * Binding for a card layout with no variables and no observed fields. It maps eight views and
 * hands them to CardLayoutBinding, and its rebind pass only clears the dirty flag because no view
 * has a binding expression.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.R;

public class ContactsBinding extends CardLayoutBinding {
  /**
   * Slot 0 is the root content layout, found by its tag; slots 1 to 7 come from these ids.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.subheader, 2);
    sViewsWithIds.put(R.id.contacts_card, 3);
    sViewsWithIds.put(R.id.contacts_button, 4);
    sViewsWithIds.put(R.id.contacts_icon, 5);
    sViewsWithIds.put(R.id.contacts_text, 6);
    sViewsWithIds.put(R.id.imageView3, 7);
  }

  public long mDirtyFlags = -1L;

  public ContactsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ContactsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 matches onFieldChange, which never reports a change.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (CardView) bindings[3],
        (ImageView) bindings[5], (TextView) bindings[6], (ConstraintLayout) bindings[0],
        (TextView) bindings[1], (ImageView) bindings[7], (TextView) bindings[2]);
    this.contentLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 1 is the only dirty state; executeBindings zeroes it without touching any view.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Reports every variable id as set while storing nothing.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is all that is needed for hasPendingBindings to return false after a
    // pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
