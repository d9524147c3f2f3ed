/*
 * Binds a screen with an included toolbar and a RecyclerView of Diffable items driven by an
 * activity description model. setModel or a full refresh reads the model's item callback and
 * observable list, and a change inside that list triggers the same adapter reset. An activity
 * listener can also be stored through setVariable, but it is not read during binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.detail.ActivityDescriptionViewModel;
import app.dialog.Diffable;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ToolbarListBinding2 extends BuddyListBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Places the included toolbar in slot 2 of a three-slot array; slot 1 is taken as the
        // RecyclerView and slot 0 as the root.
        VIEW_IDS.put(com.nordaza.fitnessworld.R.id.include_toolbar, 2);
    }

    /**
     * Bits: 0x1 means a list change, 0x2 a new model, 0x8 a full refresh; -1 marks everything
     * until invalidateAll sets 8.
     */
    public long dirtyFlags = -1;

    public ToolbarListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private ToolbarListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, for the model's observable item list.
        super(bindingComponent, root, 1,
                (View) bindings[2],
                (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        invalidateAll();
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
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelItems((ObservableList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelItems(ObservableList modelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setModel((ActivityDescriptionViewModel) variable);
        } else if (3 == variableId) {
            // Storing the listener sets no dirty bit and requests no rebind, and executeBindings
            // never reads it.
            this.modelListener = (ActivityDescriptionViewModel.ActivityListener) variable;
        } else {
            // Ids other than 17 and 3 are reported as not handled.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ActivityDescriptionViewModel model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies watchers of id 17, then schedules the rebind that reads the new model.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActivityDescriptionViewModel model = this.model;
        ObservableList modelItems0 = null;
        OnItemBind<Diffable> modelItemBinding = null;

        // 0xb is 0x8 | 0x2 | 0x1, so any of the three events rereads the model's items and item
        // binding.
        if ((dirtyFlags & 0xbL) != 0) {


            if (model != null) {
                // read model.itemBinding
                modelItemBinding = model.itemBinding;
                // read model.items
                modelItems0 = model.items;
            }
            // Slot 0 follows the current list, so later additions or removals arrive as bit 0x1; a
            // null model drops the old listener.
            updateRegistration(0, modelItems0);


        }
        if ((dirtyFlags & 0xbL) != 0) {

            // toItemBinding wraps the model's OnItemBind callback in the ItemBinding form that
            // setAdapter takes.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(modelItemBinding), modelItems0,
                    null,
                    null,
                    null,
                    null);
        }
    }
}
