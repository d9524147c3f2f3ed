/*
 * Binds a layout that has no variables: it locates a frame animation view and a button by id and
 * hands them to FrameAnimationBinding. The constructor maps three view slots, clears the root
 * layout's tag, registers the binding on the root and calls invalidateAll. After that,
 * executeBindings only clears the dirty bits and never touches a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.R;

public class AnimationBinding extends FrameAnimationBinding {

    /**
     * Maps each view id to its slot in the bindings array so mapBindings can find these views by
     * id; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation_view, 1);
        sViewsWithIds.put(R.id.ok_button, 2);
    }

    /**
     * Starts at -1 (all bits set); invalidateAll in the constructor narrows it to 0x1 until
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public AnimationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3 , null, sViewsWithIds));
    }
    private AnimationBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
                , (dk.brarono.allanaction.demo.FrameAnimationImageView) bindings[1]
                , (android.widget.Button) bindings[2]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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

    /**
     * With no variables declared, nothing is stored, and every id reports true.
     */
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
}
