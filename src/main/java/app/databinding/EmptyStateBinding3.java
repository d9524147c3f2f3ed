/*
 * Binds a root LinearLayout, an EmptyRecyclerView and an empty-state text view, with no variables
 * and no observed fields. The views are resolved once in the constructor, and since
 * executeBindings has nothing to push, the dirty flag only tracks whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.widgets.EmptyRecyclerView;

public class EmptyStateBinding3 extends EmptyStateBaseBinding  {

    public long dirtyFlags = -1;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // The recycler and the text view are found by id into slots 1 and 2; slot 0 is the root.
        VIEW_IDS.put(R.id.recycler_view, 1);
        VIEW_IDS.put(R.id.empty_state_text_view, 2);
    }

    public EmptyStateBinding3(DataBindingComponent bindingComponent, View dataView) {
        this(bindingComponent, dataView, ViewDataBinding.mapBindings(bindingComponent, dataView, 3, null, VIEW_IDS));
    }

    private EmptyStateBinding3(DataBindingComponent bindingComponent, View dataView, Object[] views) {
        // Zero observed fields; views[2] is passed as the empty-state text and views[1] as the
        // recycler.
        super(bindingComponent, dataView, 0, (TextView) views[2], (EmptyRecyclerView) views[1]);
        ((LinearLayout) views[0]).setTag(null);

        dataView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object value, int associationId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, and the variable is not stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the pending flag; no view is updated.
            this.dirtyFlags = 0;
        }
    }
}
