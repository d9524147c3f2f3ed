/*
 * Binds the focus point item passed as variable 17 to a single text view: the item's focusPoint
 * becomes the text, and its color string becomes the text color. Setting the item or calling
 * invalidateAll marks a dirty bit and requests a rebind. executeBindings takes and clears the bits
 * under the lock, then applies both values together. The image view is mapped through the id map,
 * but the bind never writes to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.activity.detail.FocusPointItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.TextViewExtensionsKt;

public class ImageTextBinding2 extends ItemBinding2 {

    public static final SparseIntArray idIndexMap = new SparseIntArray();
    /**
     * Bit 1 is a new item set through d0 (variable 17), and bit 2 is the first bind from invalidateAll(); h()
     * acts on either (mask 3).
     */
    public long dirtyFlags = -1L;

    static {
        // Only the image needs an id entry; the constructor takes the root from slot 0 and the
        // text view from slot 1.
        idIndexMap.put(com.nordaza.fitnessworld.R.id.image, 2);
    }

    public ImageTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 3 covers the root at slot 0, the text at 1 and the image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, idIndexMap));
    }

    private ImageTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1], 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((TextView) this.rightView).setTag(null);
        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variable, Object variableValue) {
        if (17 != variable) {
            return false;
        }
        // The stored item is what the next executeBindings reads; this method does not touch the
        // views itself.
        this.extra = (FocusPointItem) variableValue;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        String focusPointGet = null;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FocusPointItem extra = (FocusPointItem) this.extra;
        String colorGet = null;
        // With a null item both strings stay null, so the rebind clears the text and passes a null
        // color string to the color setter.
        if ((dirtyFlags2 & 3) != 0 && extra != null) {
            colorGet = extra.color;
            focusPointGet = extra.focusPoint;
        }
        // Example: just after construction the flags are 2, and 2 & 3 is non-zero, so both setters
        // run even if no item has been set yet.
        if ((dirtyFlags2 & 3) != 0) {
            TextViewBindingAdapter.setText((TextView) this.rightView, focusPointGet);
            TextViewExtensionsKt.setTextColorFromString((TextView) this.rightView, colorGet);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
