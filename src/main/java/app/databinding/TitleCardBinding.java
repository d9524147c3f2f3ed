/*
 * Binds an outro item to a card with a close button; the only bound behavior is a click on that
 * button, which calls the item's listener to submit answers. A full rebind attaches the shared
 * callback. Setting the item through setVariable id 17 sets bit 0x1 and schedules a rebind, but
 * executeBindings acts only on bit 0x2. The click handler reads mItem at the moment of the click.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.nordaza.fitnessworld.R;

public class TitleCardBinding extends BaseRowBinding implements listeners.PositionClickListener.PositionClickCallback {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 2 to 4. Slot 1 holds the close button and slot 0 the root
        // layout.
        sViewsWithIds.put(R.id.shadow_bottom, 2);
        sViewsWithIds.put(R.id.textMain, 3);
        sViewsWithIds.put(R.id.textTitle, 4);
    }
    // dirty flags: 0x1 item, 0x2 rebind all
    public long mDirtyFlags = -1L;
    // listeners
    public final android.view.View.OnClickListener mCallback8;

    public TitleCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * The callback with id 1 is created before invalidateAll, so the first executeBindings, seeing
     * bit 0x2, can attach it.
     */
    private TitleCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observable field count, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[1], (View) bindings[2], (TextView) bindings[3], (TextView) bindings[4], 4);
        ((ImageButton) this.mCloseButton).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback8 = new listeners.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that executeBindings tests.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            this.mItem = (app.onboarding.OutroItem) variable;
            synchronized(this) {
                // Example: 0x1 & 0x2 = 0, so the rebind that follows changes no view. The new item
                // is used by the next click.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The callback is attached only on rebind-all, because the callback object never changes.
        if ((dirtyFlags & 0x2L) != 0) {
            app.touch.ViewUtilsKt.setOnClickListener((ImageButton) this.mCloseButton, mCallback8);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void onPositionClick(int position, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        app.onboarding.OutroItem item = (app.onboarding.OutroItem) mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // A click with no item is dropped. item.listener is called without a null check, so an
        // item whose listener is null throws here.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.listener.onSubmitAnswers();
        }
    }
}
