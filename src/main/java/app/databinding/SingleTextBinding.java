/*
 * Binds a layout whose root is a single TextView, with no variables and no observed fields.
 * VIEW_DIRTY serves as the dirty flag: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.R;

public class SingleTextBinding extends ViewBindingBase  {

    public long VIEW_DIRTY = -1;

    public SingleTextBinding(DataBindingComponent bindingComponent, View dataView) {
        // One slot: the root TextView itself, found by its binding tag.
        this(bindingComponent, dataView, ViewDataBinding.mapBindings(bindingComponent, dataView, 1, null, null));
    }

    private SingleTextBinding(DataBindingComponent bindingComponent, View dataView, Object[] views) {
        // Zero observed fields, and the text view is not kept in any field.
        super(bindingComponent, dataView, 0);
        ((TextView) views[0]).setTag(null);

        dataView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return VIEW_DIRTY != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            VIEW_DIRTY = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object value, int associationId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id; nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no bindings to apply; clearing the flag makes hasPendingBindings return
            // false.
            VIEW_DIRTY = 0L;
        }
    }
}
