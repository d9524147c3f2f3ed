/*
 * Shows the focusPoint string of a FocusPointItem in a TextView next to an image. setVariable
 * stores the item and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings copies the
 * text whenever either bit is set. The image view is only handed to the superclass and is never
 * bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import brand.FocusPointItem;

public class ImageTextBinding extends ActionBaseBinding {
    /**
     * Maps the image view ID to slot 2 of the mapBindings array; slot 0 is the root and slot 1 the
     * text view.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.nordaza.fitnessworld.R.id.image, 2);
    }

    public ImageTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image comes from slot 2 and the text from slot 1, so the argument order here differs
        // from the slot order.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1], 7);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((TextView) text).setTag(null);
        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 17 returns false and leaves the item and flags unchanged.
        if (17 != variableId) {
            return false;
        }
        this.item = (FocusPointItem) variable;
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
        String focusPoint = null;
        FocusPointItem item = (FocusPointItem) this.item;
        // bit 0: item changed, bit 1: full rebind
        long dirtyFlags2 = dirtyFlags & 3;
        // A null item leaves focusPoint null, so the text view is set to null and its previous
        // text is cleared.
        if (dirtyFlags2 != 0 && item != null) {
            focusPoint = item.focusPoint;
        }
        if (dirtyFlags2 != 0) {
            TextViewBindingAdapter.setText((TextView) text, focusPoint);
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
