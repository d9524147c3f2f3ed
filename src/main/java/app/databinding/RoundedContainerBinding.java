package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.R.ViewIds;
import com.nordaza.fitnessworld.views.RoundedLinearLayout;

/**
 * Binds the root only, with no variables or observables.
 */
public class RoundedContainerBinding extends RoundedBaseBinding {

    public long dirtyFlags = -1L;

    public RoundedContainerBinding(DataBindingComponent component, View root) {
        // There is a single slot, index 0, the root cast to RoundedLinearLayout, so no id map is
        // needed.
        super(component, root, 0, (RoundedLinearLayout) ViewDataBinding.B(component, root, 1, null, null)[0]);
        roundedLayout.setTag(null);
        root.setTag(ViewIds.dataBinding, this);
        r();
    }

    /**
     * Value 1 is the only flag this class uses.
     */
    @Override public void r() {
      synchronized(this) {
        this.dirtyFlags = 1;      }
      Y();
    }

    @Override public boolean n() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
    }

    /**
     * Returns true for every id, though nothing is stored.
     */
    @Override public boolean d0(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean G(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void h() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
