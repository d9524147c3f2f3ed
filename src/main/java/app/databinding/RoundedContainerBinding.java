/*
 * Binds a layout whose only mapped view is a RoundedLinearLayout; it has no variables or
 * observable fields, so a rebind only clears its dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.RoundedLinearLayout;

public class RoundedContainerBinding extends ActivityRatingGdprBinding {

    public long dirtyFlags = -1L;

    public RoundedContainerBinding(DataBindingComponent component, View root) {
        // With one slot and no id map, mapBindings returns the root layout at index 0, which is
        // passed up as container; local field count is 0.
        super(component, root, 0, (RoundedLinearLayout) mapBindings(component, root, 1, null, null)[0]);
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override public void invalidateAll() {
      synchronized(this) {
        this.dirtyFlags = 1;      }
      requestRebind();
    }

    @Override public boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
    }

    @Override public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Every variable id is accepted and its value ignored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
