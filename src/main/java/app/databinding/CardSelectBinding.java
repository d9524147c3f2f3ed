/*
 * Holds the views of a selection card layout (a cancel image button, a card check button, a
 * recycler view and a save button) and passes them to CheckableListBaseBinding. No model values
 * are bound, so the dirty-flag cycle only records that a pass is pending and then clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.CardCheckButton;

public class CardSelectBinding extends CheckableListBaseBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
     * FrameLayout, so the four ids take slots 1 through 4 and the array size passed below is 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.cancel, 1);
                sViewsWithIds.put(R.id.card_button_title, 2);
                sViewsWithIds.put(R.id.recycler_view, 3);
                sViewsWithIds.put(R.id.save_button, 4);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1;

    public CardSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * Clears the root's tag and registers this binding on the root under R.id.dataBinding. It then
     * schedules the first pass, once all views are assigned.
     */
    private CardSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (CardCheckButton) bindings[2]
            , (RecyclerView) bindings[3]
            , (Button) bindings[4]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
                requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
