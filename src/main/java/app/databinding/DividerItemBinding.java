/*
 * Binds a StatusModels view model to a layout with a RecyclerView list and with divider and title
 * views found by id. Setting the model, or a change to its observable summaries list, sets bits in
 * dirtyFlags. executeBindings then reads the model, registers for summary changes again, and puts
 * an item decoration and an adapter on the list. Bit 0x1 marks a summaries change, 0x2 a new view
 * model and 0x4 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.RecyclerViewExtensionsKt;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import app.ui.sheet.StatusModels;

import com.nordaza.fitnessworld.R;

public class DividerItemBinding extends ListBinding2 {

    /**
     * These ids fill slots 2 to 5 of the array from mapBindings; slots 0 and 1 hold the root
     * layout and the list.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.divider, 2);
        viewIdMap.put(com.nordaza.fitnessworld.R.id.title, 3);
        viewIdMap.put(R.id.dividerTop, 4);
        viewIdMap.put(R.id.dividerBottom, 5);
    }
    public long dirtyFlags = -1L;

    public DividerItemBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, null, viewIdMap));
    }

    private DividerItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1, (View) bindings[2], (View) bindings[5], (View) bindings[4], (ConstraintLayout) bindings[0], (RecyclerView) bindings[1], (TextView) bindings[3]);
        rootLayout.setTag(null);
        listView.setTag(null);
        // Lets the binding be looked up later from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override public void invalidateAll() {
      synchronized(this) {
        this.dirtyFlags = 4;      }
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
        // 12 is the only variable id accepted; any other id returns false and leaves the binding
        // unchanged.
        if (12 == variableId) {
            setViewModel((StatusModels) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(StatusModels viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
                case 0 :
                    return onChangeViewModelSummaries((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSummaries(androidx.databinding.ObservableList ViewModelSummaries, int fieldId) {
        // Only the catch-all field id 0 marks the list dirty; any other id is ignored and reported
        // as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding marks the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StatusModels viewModel = this.viewModel;
        long viewModelDirty = 0x7L & dirtyFlags;
        androidx.databinding.ObservableList viewModelSummaries = null;
        RecyclerView.ItemDecoration viewModelSpacing = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinder = null;

        if (viewModelDirty != 0) {
                // Spacing is read only when the model was replaced or everything was invalidated;
                // a summaries change alone (0x1) leaves it null and skips the decoration step
                // below.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.spacing
                    viewModelSpacing = viewModel.spacing;
                }

                if (viewModel != null) {
                    // read viewModel.itemBinder
                    viewModelItemBinder = viewModel.itemBinder;
                    // read viewModel.summaries
                    viewModelSummaries = viewModel.summaries;
                }
                // Registers the list in slot 0 so its changes reach onFieldChange; a null model
                // passes null, which drops the previous registration.
                updateRegistration(0, viewModelSummaries);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                RecyclerViewExtensionsKt.setItemDecoration(this.listView, viewModelSpacing);
        }
        if (viewModelDirty != 0) {

                // Example: a summaries change gives flags 0x1 and viewModelDirty 1, so the adapter
                // is set again with the current binder and list, while the decoration stays as it
                // was.
                BindingRecyclerViewAdapters.setAdapter(this.listView, viewModelItemBinder, viewModelSummaries, null, null, null, null);
        }
    }
}
