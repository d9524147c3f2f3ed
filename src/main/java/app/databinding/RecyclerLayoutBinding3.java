/*
 * Binds a root LinearLayout holding an EmptyRecyclerView, with no variables and no observed
 * fields. The constructor resolves the recycler once, and each binding pass only sets or clears a
 * pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.widgets.EmptyRecyclerView;

public class RecyclerLayoutBinding3 extends EmptyListBinding2  {

    public long dirtyFlags = -1;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.recycler_view, 1);
    }

    public RecyclerLayoutBinding3(DataBindingComponent bindingComponent, View dataView) {
        // Two slots: 0 is the root, located by its binding tag, and 1 is the recycler, located by
        // id.
        this(bindingComponent, dataView, ViewDataBinding.mapBindings(bindingComponent, dataView, 2, null, VIEW_IDS));
    }

    private RecyclerLayoutBinding3(DataBindingComponent bindingComponent, View dataView, Object[] views) {
        // Zero observed fields, and only the recycler is handed to the base class.
        super(bindingComponent, dataView, 0, (EmptyRecyclerView) views[1]);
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
        // Any id is accepted and ignored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to push to the views, so the pass only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }
}
