/*
 * Shows the drawable resource of a SliderImageItem in an ImageView. setVariable stores the item
 * and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings reads resId whenever either
 * bit is set and hands it to ImageLoader.setImageResourceIfNonZero.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindings.ImageLoader;
import app.login.callbacks.SliderImageItem;

import com.nordaza.fitnessworld.R;

public class ImageBinding extends FrameBaseBinding {
    public long mDirtyFlags;
    public final ImageView image;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ImageBinding(DataBindingComponent bindingComponent, View root) {
        // Requests 2 slots: slot 0 is the CoordinatorLayout root and slot 1 the ImageView. No ID
        // map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, 4);
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 17 is accepted; any other id returns false and leaves the item and
        // flags unchanged.
        if (17 != variableId) {
            return false;
        }
        this.binding = (SliderImageItem) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int resId = 0;
        SliderImageItem binding = (SliderImageItem) this.binding;
        // bit 0: item changed, bit 1: full rebind
        long dirtyFlags2 = dirtyFlags & 3;
        // With no item, resId stays 0 and 0 is passed on. For example, after the constructor the
        // flags are 2, and 2 & 3 = 2, so the image call runs even before any item arrives.
        if (dirtyFlags2 != 0 && binding != null) {
            resId = binding.resId;
        }
        if (dirtyFlags2 != 0) {
            ImageLoader.setImageResourceIfNonZero(this.image, resId);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
