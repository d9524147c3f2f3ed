/*
 * Binds a row with an image button to an IntroItem so that tapping the button calls the item's
 * listener.onSkipped(). setVariable stores the item, invalidateAll marks a full rebind, and
 * executeBindings attaches the click listener only when that full-rebind bit is set. The item is
 * read at click time in onPositionClick, not during binding. Every read and write of mDirtyFlags
 * happens under this binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.onboarding.IntroItem;
import app.touch.ViewUtilsKt;
import listeners.PositionClickListener;

import com.nordaza.fitnessworld.R;

public class CardButtonBinding extends BaseRowBinding implements PositionClickListener.PositionClickCallback {
    public final View.OnClickListener buttonClickListener;
    public long mDirtyFlags;
    /**
     * Maps view IDs to slots in the array that mapBindings returns: slot 2 is the bottom shadow, 3
     * the main text and 4 the title. Slots 0 and 1 are the root and the button, whose tags the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.shadow_bottom, 2);
        sViewsWithIds.put(R.id.textMain, 3);
        sViewsWithIds.put(R.id.textTitle, 4);
    }

    public CardButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CardButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[1], (View) bindings[2], (TextView) bindings[3], (TextView) bindings[4], 3);
        // A value of -1 sets every bit, but invalidateAll at the end of the constructor replaces
        // it with 2.
        this.mDirtyFlags = -1L;
        ((ImageButton) button).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built once with this binding as its callback and 1 as its id, so the same listener
        // object is reused on every rebind.
        this.buttonClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (17 != variableId) {
            return false;
        }
        this.item = (IntroItem) variable;
        synchronized (this) {
            // Bit value 1 records a new item. executeBindings does not test this bit, so a new
            // item alone does not reattach the listener.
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
        // the click listener is only attached on a full rebind
        if ((dirtyFlags & 2) != 0) {
            ViewUtilsKt.setOnClickListener((ImageButton) button, this.buttonClickListener);
        }
    }

    @Override
    public final void onPositionClick(int n, View view) {
        IntroItem item = (IntroItem) this.item;
        boolean hasListener = false;
        if (item != null) {
            hasListener = true;
        }
        if (hasListener) {
            item.listener.onSkipped();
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
