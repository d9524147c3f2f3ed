/*
 * Binds a constraint layout holding a guideline, an image switcher, a view pager and a cancel
 * button; with no variables, it only captures these views and clears its dirty flag when rebound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SwipeViewPagerBinding extends OnboardingBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // All four children are found by id, so mapBindings gets five slots, with slot 0 holding
        // the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.guidelineVertical50, 1);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.image_switcher, 2);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.view_pager, 3);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.cancel_button, 4);
    }

    public long mDirtyFlags = -1L;

    public SwipeViewPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SwipeViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable registrations; views go in the superclass constructor's order,
        // so the cancel button from slot 4 comes first.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (android.widget.ImageSwitcher) bindings[2]
                , (com.nordaza.fitnessworld.views.NoSwipeViewPager) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag used; it marks that a pass is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for every variable id without storing the value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
