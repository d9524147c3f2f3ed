/*
 * Binding for a paged layout with no variables. It locates four views by id, a page indicator, a
 * pager, a loading view and a cancel button, and hands them to its base class. The rebind cycle is
 * kept only formally: invalidateAll sets a single bit, and executeBindings clears it without
 * updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pixelcan.inkpageindicator.InkPageIndicator;
import com.nordaza.core.views.FullscreenLoadingView;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.NoSwipeViewPager;

public class PagerLayoutBinding extends OnboardingBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Each id maps to a slot in the bindings array. The constructor passes slot 4 first
        // because the base class takes the cancel button before the loading view, indicator and
        // pager.
        sViewsWithIds.put(R.id.page_indicator, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.layout_dialog_loading, 3);
        sViewsWithIds.put(R.id.cancel_flow, 4);
    }

    public PagerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PagerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[4]
            , (FullscreenLoadingView) bindings[3]
            , (InkPageIndicator) bindings[1]
            , (NoSwipeViewPager) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set; nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
