/*
 * Binds a LinearLayout holding a hint text view and a RecyclerView and passes both to ListBinding.
 * No variables or observables exist, so the rebind cycle only sets and clears one flag, and
 * nothing here sets the hint text or an adapter on the RecyclerView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.R;

public class HintRecyclerBinding extends ListBinding {

    public static final SparseIntArray idIndexMap = new SparseIntArray();
    static {
        // hint_text_view goes to slot 1 and recycler_view to slot 2; slot 0 is the root
        // LinearLayout.
        idIndexMap.put(R.id.hint_text_view, 1);
        idIndexMap.put(R.id.recycler_view, 2);
    }

    public HintRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, idIndexMap));
    }
    private HintRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, then the text view from slot 1 and the RecyclerView from slot 2, in
        // the order ListBinding expects.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets lookups from the root view find this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit; it stays set, and hasPendingBindings stays true, until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
