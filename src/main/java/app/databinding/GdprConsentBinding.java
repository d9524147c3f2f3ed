/*
 * Holds the views of a rounded consent panel (a description plus accept and deny buttons) and
 * binds no data to them. The constructor finds the views once through mapBindings and hands them
 * to the base class. executeBindings only clears the flag that invalidateAll raised, so
 * hasPendingBindings is true only between a rebind request and the next pass.
 */
package app.databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordaza.fitnessworld.views.RoundedLinearLayout;

public class GdprConsentBinding extends RoundedPanelBinding {
    public long dirtyFlags;

    public static final android.util.SparseIntArray viewIdIndexes = new android.util.SparseIntArray();

    static {
        viewIdIndexes.put(com.nordaza.fitnessworld.R.id.rounded_layout, 1);
        viewIdIndexes.put(com.nordaza.fitnessworld.R.id.description, 2);
        viewIdIndexes.put(com.nordaza.fitnessworld.R.id.gdpr_review_buttons, 3);
        viewIdIndexes.put(com.nordaza.fitnessworld.R.id.deny_button, 4);
        viewIdIndexes.put(com.nordaza.fitnessworld.R.id.accept_button, 5);
    }

    public GdprConsentBinding(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root) {
        // The 6 slots are indices 0 to 5. Slot 0 is the only one not listed in viewIdIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdIndexes));
    }

    private GdprConsentBinding(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] views) {
        super(bindingComponent, root, 0, (Button) views[5], (Button) views[4], (TextView) views[2],
                (LinearLayout) views[3], (LinearLayout) views[0], (RoundedLinearLayout) views[1]);
        this.dirtyFlags = -1L;
        root.setTag(null);
        // The keyed tag is stored apart from the plain tag cleared on the line above, so the
        // binding can still be found from its root view.
        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no variables to push into views, so the pass only marks everything as
            // done.
            this.dirtyFlags = 0;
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for every id and stores nothing, since no field here takes a variable.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
