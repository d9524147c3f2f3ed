package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.brands.BrandDetailViewModel;
import app.actions.ItemAction2;
import app.dialog.Diffable;
import app.lists.ItemBindingMap;
import app.lists.ItemsBindingHelper;
import app.lists.ListBindingAdapters;

import com.nordaza.fitnessworld.R.ViewIds;

/**
 * Binds a BrandDetailViewModel's list items into the RecyclerView. Slot 2 is found by view id.
 */
public class ToolbarListBinding extends ListBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.defaultToolbar, 2);
    }
    public long dirtyFlags = -1L;

    public ToolbarListBinding(DataBindingComponent component, View root) {
        // Slot count 3 covers indexes 0 to 2.
        this(component, root, ViewDataBinding.B(component, root, 3, null, viewIdMap));
    }

    private ToolbarListBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1, (View) bindings[2], (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        recyclerView.setTag(null);
        root.setTag(ViewIds.dataBinding, this);
        r();
    }

    /**
     * Value 4 is bit 2, the full-refresh flag. Bit 0 is listItems and bit 1 is the view model.
     */
    @Override public void r() {
      synchronized(this) {
        this.dirtyFlags = 4;      }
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
     * Only variable id 17 is accepted; other ids return false.
     */
    @Override public boolean d0(int variableId, Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((BrandDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BrandDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 1 alone forces a full re-read, since both blocks in h() test 0x7.
            dirtyFlags |= 0x2L;
        }
        f(17);
        Y();
    }

    @Override
    public boolean G(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
                case 0 :
                    return onChangeViewModelListItems((ItemAction2) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0; any other id returns false.
     */
    private boolean onChangeViewModelListItems(ItemAction2 ViewModelListItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void h() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BrandDetailViewModel viewModel = this.viewModel;
        ItemBindingMap<Diffable> viewModelItemStore = null;
        ItemAction2 viewModelListItems = null;

        // itemStore is not observed. A replaced store is picked up on the next pass triggered by
        // any bit, including a listItems change.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemStore
                    viewModelItemStore = viewModel.itemStore;
                    // read viewModel.listItems
                    viewModelListItems = viewModel.listItems;
                }
                // Index 0 matches case 0 in G. Null is passed when the view model is null.
                g0(0, viewModelListItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                ListBindingAdapters.bind(this.recyclerView, ItemsBindingHelper.resolve(viewModelItemStore), viewModelListItems, null, null, null, null);
        }
    }
}
