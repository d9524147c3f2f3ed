/*
 * Binds a bottom-sheet header to one dialog variable (id 15): a divider, a close icon with its
 * click listener, and a title label. Five slots hold the root layout (0), divider (1), title label
 * (2), close image (3) and a content container (4); the container is found by id. setVariable sets
 * flag 1 and invalidateAll sets flag 2, and executeBindings reapplies every header view when
 * either flag is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.sheet.BaseBottomSheetDialog;
import app.touch.ViewUtilsKt;

public class ImageTextCardBinding extends FrameContentBinding {

    /**
     * Maps content_container to slot 4 by id, because that view carries no binding expression.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Close image from slot 3; it gets the dialog's close listener and closeVisible.
     */
    public final ImageView imageView;
    // Bit set of bindings that still have to be evaluated
    public long dirtyFlags = -1L;

    public ImageTextCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds));
    }

    private ImageTextCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 is the container, slot 1 the divider and slot 2 the title label, which the base
        // class keeps as emptyLabel.
        super(bindingComponent, view, 0, (FrameLayout) bindings[4], (View) bindings[1], (TextView) bindings[2]);
        this.divider.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        ImageView imageView2 = (ImageView) bindings[3];
        this.imageView = imageView2;
        imageView2.setTag(null);
        this.emptyLabel.setTag(null);
        view.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only variable id 15 is accepted; any other id returns false so the caller can try
        // elsewhere.
        if (15 != i) {
            return false;
        }
        this.viewModel = (BaseBottomSheetDialog) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        boolean dividerVisible;
        boolean closeVisible;
        boolean titleVisible;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseBottomSheetDialog baseBottomSheetDialog = (BaseBottomSheetDialog) this.viewModel;
        String title = null;
        View.OnClickListener closeListener = null;
        // Mask 3 covers flag 1 (new dialog) and flag 2 (invalidateAll), so either one rebinds all
        // header views together.
        if ((flags & 3) != 0) {
            if (baseBottomSheetDialog != null) {
                closeListener = baseBottomSheetDialog.closeClickListener;
                title = baseBottomSheetDialog.title;
                dividerVisible = baseBottomSheetDialog.dividerVisible;
                closeVisible = baseBottomSheetDialog.closeVisible;
            } else {
                // With no dialog, the divider, close icon and title are hidden and the close
                // listener is set to null.
                closeListener = null;
                closeVisible = false;
                dividerVisible = false;
            }
            // A null or empty title gives false, so only a non-empty string gives true.
            titleVisible = title != null ? !title.isEmpty() : false;
        } else {
            titleVisible = false;
            closeVisible = false;
            dividerVisible = false;
            title = null;
        }
        if ((flags & 3) != 0) {
            ViewUtilsKt.setVisible(this.divider, dividerVisible);
            ViewUtilsKt.setOnClickListener(this.imageView, closeListener);
            ViewUtilsKt.setVisible(this.imageView, closeVisible);
            // The text is written even when the label is then hidden, so a null title also clears
            // any old text.
            TextViewBindingAdapter.setText(this.emptyLabel, title);
            // For example, a title of "Filters" shows the label, while "" or null hides it.
            ViewUtilsKt.setVisible(this.emptyLabel, titleVisible);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Flag 2 passes the mask of 3 in executeBindings, so the constructor's call triggers a
            // full first bind.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(com.nordaza.fitnessworld.R.id.content_container, 4);
    }
}
