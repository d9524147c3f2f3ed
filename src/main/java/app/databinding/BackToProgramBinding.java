/*
 * Binds a layout whose root LinearLayout holds an image view and a button, and passes both to
 * ButtonImageBinding. The binding has no variables or observables, so its only state is the rebind
 * flag: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.nordaza.fitnessworld.R;

public class BackToProgramBinding extends ButtonImageBinding {

    public static final SparseIntArray idIndexMap = new SparseIntArray();
    static {
        // mapBindings puts each view whose id is listed here into the given slot of its result
        // array; slot 0 holds the root.
        idIndexMap.put(R.id.image_view, 1);
        idIndexMap.put(R.id.back_to_program, 2);
    }

    public BackToProgramBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, image_view at 1 and back_to_program at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, idIndexMap));
    }
    private BackToProgramBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (ImageView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit, so setting it marks a full rebind as pending.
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
