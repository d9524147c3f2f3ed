/*
 * Binds an option panel made of a root LinearLayout, an inner LinearLayout for the options and a
 * close button, with no variables and no observed fields. Each binding pass only sets or clears a
 * pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.R;

public class OptionListBinding extends ButtonPanelBinding3  {

    public long dirtyFlags = -1;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.option_list, 1);
        // The option list and the close button are found by id into slots 1 and 2; slot 0 is the
        // root.
        VIEW_IDS.put(R.id.button_close, 2);
    }

    public OptionListBinding(DataBindingComponent bindingComponent, View dataView) {
        this(bindingComponent, dataView, ViewDataBinding.mapBindings(bindingComponent, dataView, 3, null, VIEW_IDS));
    }

    private OptionListBinding(DataBindingComponent bindingComponent, View dataView, Object[] views) {
        // Argument order for the base class: the close button (slot 2), the root layout (slot 0)
        // and the option list (slot 1).
        super(bindingComponent, dataView, 0, (Button) views[2], (LinearLayout) views[0], (LinearLayout) views[1]);
        // contentLayout is the inherited field that the base constructor fills from these views;
        // its binding tag is cleared here.
        this.contentLayout.setTag(null);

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
            this.dirtyFlags = 0;
        }
    }
}
