/*
 * Binds a CardActions view model to a RecyclerView. Its observable list and item-layout chooser
 * feed the adapter built through the binding-collection-adapter library, and its decoration is set
 * on the list. The list is the only observed field, registered in slot 0. setVmListWithCards,
 * invalidateAll and list changes each set their own dirty bit, and executeBindings decides from
 * those bits whether to re-register the list, rebuild the adapter or replace the decoration.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.RecyclerViewExtensionsKt;
import app.booking.ui.CardActions;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import com.nordaza.fitnessworld.R;

public class RecyclerListBinding2 extends RecyclerBaseBinding2 {

    /**
     * Bits: 0x1 list changed, 0x2 view model replaced, 0x4 full invalidate.
     */
    public long mDirtyFlags = -1L;

    public RecyclerListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private RecyclerListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for the list.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0 is registered; any other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        androidx.databinding.ObservableList vmListWithCardsList = (androidx.databinding.ObservableList) object;
        // field id 0 stands for a change of the whole list
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CardActions vmListWithCards = mVmListWithCards;
        RecyclerView.ItemDecoration vmListWithCardsDecoration = null;
        OnItemBind<androidx.lifecycle.ViewModel> vmListWithCardsItems = null;
        androidx.databinding.ObservableList vmListWithCardsList = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (vmListWithCards != null) {
                vmListWithCardsItems = vmListWithCards.items;
                vmListWithCardsList = vmListWithCards.list;
            }
            // Keeps slot 0 listening to the current list, so a new view model carrying a new list
            // is followed without extra calls.
            updateRegistration(0, vmListWithCardsList);

            // The decoration is re-read only for bits 0x2 or 0x4. Example: a list change leaves
            // 0x1, 0x6 & 0x1 is 0, and the decoration stays as it was.
            if ((dirtyFlags & 0x6L) != 0 && vmListWithCards != null) {
                vmListWithCardsDecoration = vmListWithCards.decoration;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            RecyclerViewExtensionsKt.setItemDecoration(this.recyclerView, vmListWithCardsDecoration);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any bit, so a list change passes the same item binding and list again; with
            // a null view model both are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(vmListWithCardsItems), vmListWithCardsList, null, null, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Id 15 is the only variable handled; other ids return false.
        if (15 == variableId) {
            setVmListWithCards((CardActions) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVmListWithCards(CardActions vmListWithCards) {
        this.mVmListWithCards = vmListWithCards;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits; 0x4 alone passes both the 0x6 and 0x7 masks, so
            // everything is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
