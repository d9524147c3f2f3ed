/*
 * Binds a text view and a button inside a root LinearLayout, with no variables and no observed
 * fields. The constructor resolves the views once, and each binding pass only sets or clears a
 * pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.R;

public class GdprDeclinedBinding extends ActionTextBinding  {

    public long dirtyFlags = -1;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.gdpr_declined_text_view, 1);
        // The text view goes to slot 1 and the button to slot 2 by id; slot 0 is the root, found
        // by its binding tag.
        VIEW_IDS.put(R.id.gdpr_declined_button, 2);
    }

    public GdprDeclinedBinding(DataBindingComponent bindingComponent, View dataView) {
        this(bindingComponent, dataView, ViewDataBinding.mapBindings(bindingComponent, dataView, 3, null, VIEW_IDS));
    }

    private GdprDeclinedBinding(DataBindingComponent bindingComponent, View dataView, Object[] views) {
        // Arguments to the base class, in order: the root layout, the button (slot 2) and the text
        // view (slot 1), with zero observed fields.
        super(bindingComponent, dataView, 0, (LinearLayout) views[0], (Button) views[2], (TextView) views[1]);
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
        // Accepts any id without storing the value.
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
