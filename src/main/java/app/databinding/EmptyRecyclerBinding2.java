/*
 * Holds the views of a list layout that has an empty-state frame and a RecyclerView, and binds no
 * data. The constructor takes both views from fixed slots of a 3-entry array and passes them to
 * the parent; the root frame at slot 0 only has its tag cleared. Each binding pass just clears the
 * dirty word that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class EmptyRecyclerBinding2 extends FramedListBinding {

    public static final SparseIntArray idIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        idIndexMap.put(com.nordaza.fitnessworld.R.id.empty_view, 1);
        idIndexMap.put(com.nordaza.fitnessworld.R.id.recycler_view, 2);
    }

    public EmptyRecyclerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the empty view at 1 and the recycler at 2, as idIndexMap
        // assigns them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, idIndexMap));
    }

    private EmptyRecyclerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (RecyclerView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variable, Object variableValue) {
        // Any variable id is accepted and ignored, because this layout has no bound expressions.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
