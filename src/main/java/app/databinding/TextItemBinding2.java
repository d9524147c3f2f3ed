/*
 * Binds a layout whose only view is a root text view, with no expressions. executeBindings just
 * clears the dirty bits, so hasPendingBindings turns false after the first pass. The item arrives
 * through setVariable under id 17 and is stored in the parent's binding field without marking a
 * bit or asking for a rebind. Storing it therefore changes nothing in the view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.menu.HomeMenuSpacerItem;
import com.nordaza.fitnessworld.R;

public class TextItemBinding2 extends GenericBaseBinding {

  public long dirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public TextItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There is one slot, the root text view, and no included layouts or id table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private TextItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, 3);
    ((TextView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int sourceId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 is the only bit this class ever sets, replacing the initial all-bits value.
      dirtyFlags = 0x2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (17 == variableId) {
      this.binding = (HomeMenuSpacerItem) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
