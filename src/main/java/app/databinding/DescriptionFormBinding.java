/*
 * Holds the views of a form with a toolbar, a description text and an email field inside a
 * coordinator layout. It has no variables or observables, so a binding pass only resets a pending
 * flag, and the views reach callers through the base class fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.R;

public class DescriptionFormBinding extends EditTextBinding {
    /**
     * Maps the toolbar to slot 1, the description to slot 2 and the email field to slot 3 of the
     * four-slot array. The root is slot 0.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        idToIndex.put(R.id.include_toolbar, 1);
        idToIndex.put(R.id.description, 2);
        idToIndex.put(R.id.email, 3);
    }

    public DescriptionFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, idToIndex));
    }

    private DescriptionFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes description (slot 2, as TextView), email (slot 3, as EditText),
        // then toolbar (slot 1, as a plain View).
        super(bindingComponent, root, 0, (TextView) bindings[2], (EditText) bindings[3], (View) bindings[1]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id, though no variable exists to store.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no views to update, a pass only clears the pending flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until executeBindings runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
