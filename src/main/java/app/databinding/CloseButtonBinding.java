/*
 * Binds a close button and its container layout, with no variables or observables. The constructor
 * maps three views, hands the button and container to the parent and stores this binding on the
 * root view. invalidateAll sets the single dirty bit, and executeBindings only clears it because
 * nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.R;

public class CloseButtonBinding extends ActivityCloseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The container and close button are found by id into slots 1 and 2; slot 0 is the root
        // LinearLayout.
        viewIdMap.put(R.id.layout, 1);
        viewIdMap.put(R.id.button_close, 2);
    }



    // pending
    public long mDirtyFlags = -1L;

    public CloseButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // the views are mapped once and handed to the private constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, viewIdMap));
    }

    private CloseButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[2]
                , (LinearLayout) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all this pass does, so hasPendingBindings returns false after the
        // first run.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
