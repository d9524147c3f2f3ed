/*
 * Loads an image into a header ImageView from the text of a TextItem. setVariable with id 17
 * stores the item and sets 0x1, and invalidateAll sets 0x2. executeBindings responds to either bit
 * by passing the item's text to ImageLoader.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.activity.detail.TextItem;
import app.bindings.ImageLoader;

import com.nordaza.fitnessworld.R;

public class ImageHeaderBinding extends ImageTextBindingBase {

    public ImageHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns two views: index 0 is the CoordinatorLayout root and index 1 is the
        // image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Receives the views found by mapBindings
    private ImageHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , 0
            );
        ((ImageView) this.imageView).setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (17 == variableId) {
            this.subView = (TextItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            requestRebind();
        } else {
            // Unknown ids return false and leave the stored item unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String subViewText = null;
        TextItem subView = (TextItem) this.subView;
        // 0x3 combines the variable bit and the full-pass bit, so the image is reloaded after
        // either setVariable or invalidateAll.
        long subViewDirty = dirtyFlags & 0x3L;

        // With no item set, subViewText stays null and the loader is still called; for example,
        // the first pass after construction passes null.
        if (subViewDirty != 0 && subView != null) {
            subViewText = subView.text;
        }
        if (subViewDirty != 0) {
            ImageLoader.loadImage((ImageView) this.imageView, subViewText, 0, false);
        }
    }

    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): subView
        flag 1 (0x2L): null
    flag mapping end*/
}
