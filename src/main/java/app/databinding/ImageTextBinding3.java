/*
 * Binds a LabelItem's text into a description TextView placed beside an image view that is found
 * by id. setVariable with id 17 stores the item in the inherited subView field and marks bit 0x1;
 * invalidateAll marks 0x2. executeBindings clears both bits under the lock and rewrites the text
 * when either bit was set. The item is read as a plain field, so nothing is observed and
 * onFieldChange never reports a change.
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
import app.packagedetails.LabelItem;

public class ImageTextBinding3 extends ImageTextBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final TextView descriptionView;

    static {
        // Only the image is found by id. The description view fills slot 1 through mapBindings and
        // then has its tag cleared.
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.image, 2);
    }

    public ImageTextBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ImageTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , 5
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionView = (TextView) bindings[1];
        this.descriptionView.setTag(null);
        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet;
        if (17 == variableId) {
            // A value that is not a LabelItem fails this cast with ClassCastException; null passes
            // and later clears the text.
            this.subView = (LabelItem) variableValue;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CharSequence subViewText = null;
        LabelItem subView = (LabelItem) this.subView;

        // A null item leaves subViewText null, so the description view is cleared.
        if ((dirtyFlags & 0x3L) != 0 && subView != null) {
            subViewText = subView.text;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, subViewText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            // Replaces rather than adds to the pending bits; 0x2 alone still passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
