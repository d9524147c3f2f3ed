/*
 * Holds an empty-state item for a single text view. setVariable only stores the item, and
 * executeBindings writes nothing to the views; it only clears the dirty bits.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.R;

import ui.items.EmptyStateItem;

public class TextBinding extends GenericBaseBinding {

    public long dirtyFlags = -1L;

    public TextBinding(DataBindingComponent bindingComponent, View root) {
        // The views are mapped first so they can be used after the superclass constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    /**
     * No observable fields are registered; objects[0], the only mapped view, is the text view
     * whose tag is cleared.
     */
    private TextBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, 6);
        ((TextView) objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 17 :
                // Stores the item without setting a dirty bit or requesting a rebind.
                this.binding = (EmptyStateItem) variable;
                return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Makes hasPendingBindings report true until the next executeBindings resets the
                // bits to 0.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
