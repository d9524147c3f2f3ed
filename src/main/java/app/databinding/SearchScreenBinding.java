/*
 * Binds a coordinator layout holding a toolbar, a pager and a save-search button, all found by id.
 * The view model variable is accepted but nothing is read from it, so executeBindings only clears
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.booking.search.SavedSearchViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.TitleToolbar;

public class SearchScreenBinding extends BookingSearchBinding {

    /**
     * Slots 1 to 3 of the mapped array are filled by id; slot 0 is the root coordinator layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.pager, 2);
        viewIdMap.put(R.id.save_search, 3);
    }
    public long dirtyFlags = -1L;

    public SearchScreenBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, viewIdMap));
    }

    private SearchScreenBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ViewPager) bindings[2], (FloatingActionButton) bindings[3], (TitleToolbar) bindings[1]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override public void invalidateAll() {
      synchronized(this) {
        // Bit 2 is the only bit ever set; no other method sets one.
        this.dirtyFlags = 2;      }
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
        // Only id 17 is accepted: a value of another type throws ClassCastException, and any other
        // id returns false.
        if (17 == variableId) {
            // the view model is only type-checked; this layout does not bind it
            SavedSearchViewModel viewModel = (SavedSearchViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Empty: neither the field nor the dirty flags change, and no rebind is requested.
     */
    @Override
    public void setViewModel(SavedSearchViewModel viewModel) {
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
