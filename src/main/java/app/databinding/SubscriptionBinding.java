/*
 * Binds a subscription card, a root LinearLayout holding a header image, a header title, a
 * facilities description and an add button, and passes these to ItemActionBinding. The binding has
 * no variables or observables, so its rebind cycle only sets and clears one flag, and nothing here
 * writes text or images into these views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class SubscriptionBinding extends ItemActionBinding {

    public static final SparseIntArray idIndexMap = new SparseIntArray();
    static {
        // These ids fill slots 1 to 4 of mapBindings' array; slot 0 is the root.
        idIndexMap.put(com.nordaza.fitnessworld.R.id.header_image, 1);
        idIndexMap.put(com.nordaza.fitnessworld.R.id.header_title, 2);
        idIndexMap.put(com.nordaza.fitnessworld.R.id.description_facilities, 3);
        idIndexMap.put(com.nordaza.fitnessworld.R.id.add_to_subscription_button, 4);
    }

    public SubscriptionBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, idIndexMap));
    }
    private SubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ItemActionBinding takes the views as button, description, image and title, which is slot
        // order 4, 3, 1, 2.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to push to views, a rebind just clears the flag, so hasPendingBindings
        // turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
