/*
 * Binds a linear-layout root that wraps one content view group, with no variables or observables.
 * The public constructor maps two slots, the root and the view group found by id, and the private
 * one hands the group to the superclass. It then clears the root tag, registers the binding on the
 * root and sets dirty bit 0x1, which executeBindings simply clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.R;

public class ContentGroupBinding extends LinearLayoutBinding2 {

    /**
     * The single entry puts the content group at slot 1, next to the root at slot 0.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.content_view_group, 1);
    }
    /**
     * Holds -1 only until the constructor's invalidateAll replaces it with 0x1.
     */
    public long dirtyFlags = -1;

    public ContentGroupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }
    private ContentGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No listener slots are reserved, so onFieldChange can never be reached with a real field.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1]
        ) ;

        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
                return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
