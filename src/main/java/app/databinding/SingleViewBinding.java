/*
 * Binding for a layout made of a single root view, which is passed to SingleViewBaseBinding as
 * rootView. It holds no variables, so a rebind only clears the pending flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nordaza.fitnessworld.R;

public class SingleViewBinding extends SingleViewBaseBinding  {

    public long dirtyFlags = -1L;

    public SingleViewBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is called inline because the root in slot 0 is the only view needed, so no
        // array has to be kept.
        super(bindingComponent, root, 0
                , (View) mapBindings(bindingComponent, root, 1, null, null)[0]
                );
        this.rootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
            // Setting 1 keeps hasPendingBindings true until executeBindings runs.
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
