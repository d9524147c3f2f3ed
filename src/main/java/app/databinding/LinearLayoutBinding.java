/*
 * Minimal binding for a linear layout root. setVariable accepts only id 17, casts the value to
 * ActivitiesViewModel and stores it in the inherited binding field. executeBindings only clears
 * mDirtyFlags, since no view reads that value. An object of another type passed for id 17 throws
 * ClassCastException at the cast.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.nordaza.fitnessworld.R;

public class LinearLayoutBinding extends GenericBaseBinding  {

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2, and
     * executeBindings later clears it.
     */
    public long mDirtyFlags = -1L;

    public LinearLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private LinearLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0, 1);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Storing the view model sets no dirty bit and requests no rebind.
        if (17 == variableId) {
            this.binding = (app.booking.ui.ActivitiesViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
