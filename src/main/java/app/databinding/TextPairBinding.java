/*
 * Binding for a two-text item that shows a HeadlineItem. Variable 17 stores the item in extra and
 * marks it dirty. executeBindings then copies the item's description into leftView and its
 * headline into rightView. No ids table is passed to mapBindings, so all three slots are found by
 * tag.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.activity.detail.HeadlineItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.nordaza.fitnessworld.R;

public class TextPairBinding extends ItemBinding2 {
  public long mDirtyFlags = -1L;

  public TextPairBinding(DataBindingComponent bindingComponent, View root) {
    // 3 slots: the root constraint layout and the two text views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The text views are passed as bindings[2] then bindings[1], and the last argument 1 goes to
    // ItemBinding2 unchanged.
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1], 1);
    ((TextView) this.leftView).setTag(null);
    ((TextView) this.rightView).setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the full rebind and 0x1 a new item; both fall in the 0x3 mask.
      mDirtyFlags = 2;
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
    if (17 == variableId) {
      // The cast throws ClassCastException for a non-HeadlineItem passed as id 17. Null is
      // accepted and clears both texts on the next pass.
      this.extra = (HeadlineItem) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(17);
      super.requestRebind();
    }
    else {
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
    long dirtyFlags = 0;
    String extraHeadline = null;
    String extraDescription = null;

    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // extra is read after the lock is released, so an item set during the pass raises its own bit
    // and a fresh rebind.
    HeadlineItem extra = (HeadlineItem) this.extra;
    if ((dirtyFlags & 0x3L) != 0) {
      if (extra != null) {
        extraHeadline = extra.headline;
        extraDescription = extra.description;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The description goes to leftView and the headline to rightView; with a null item both
      // receive null.
      TextViewBindingAdapter.setText((TextView) this.leftView, extraDescription);
      TextViewBindingAdapter.setText((TextView) this.rightView, extraHeadline);
    }
  }
}
