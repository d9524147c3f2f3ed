/*
 * Binds an activity-group item to an overlay card: the item's observable title goes into a text
 * view, and its observable image URL is loaded into the icon. executeBindings registers two local
 * observable slots, 0 for title and 1 for imageUrl. When either field changes, onFieldChange sets
 * only that field's bit, so the next pass refreshes just the matching view. setItem, reached from
 * setVariable for id 17, sets the item bit, which re-reads and re-registers both fields.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.nordaza.fitnessworld.R;

public class OverlayTextBinding extends ShapeItemBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the overlay view's id to slot 3 so that mapBindings fills bindings[3] with it.
        sViewsWithIds.put(R.id.activity_group_overlay, 3);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView2;
    // dirty flags: 0x1 item.title, 0x2 item.imageUrl, 0x4 item, 0x8 rebind all
    public long mDirtyFlags = -1L;

    public OverlayTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the icon, 2 the title text and 3 the
        // overlay view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OverlayTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local observable field count, matching slots 0 and 1 used by
        // updateRegistration.
        super(bindingComponent, root, 2
                , (ImageView) bindings[1], (View) bindings[3], (ConstraintLayout) bindings[0]);
        this.mIcon.setTag(null);
        this.mRoot.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone triggers every update, because both the 0xd and 0xe masks include
                // it.
                mDirtyFlags = 0x8L;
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
            // Routing through setItem means both ways of setting the item mark the same dirty bit.
            setItem((app.booking.ui.ActivityGroupItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable app.booking.ui.ActivityGroupItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: 0x4 & 0xd and 0x4 & 0xe are both non-zero, so a new item refreshes both the
            // title and the image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        app.booking.ui.ActivityGroupItemViewModel item = mItem;
        // item.imageUrl.get
        java.lang.String itemImageUrlGet = null;
        // item.title.get
        android.text.SpannableString itemTitleGet = null;

        // The outer 0xf check passes for any pending bit. The inner masks decide which field to
        // read.
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd: the title changed, the item changed, or rebind-all.
            if ((dirtyFlags & 0xdL) != 0) {
                // item.title
                androidx.databinding.ObservableField<?> itemTitle = null;
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                }
                // A null field is registered too, which drops the observer on the previous item's
                // title.
                updateRegistration(0, itemTitle);

                if (itemTitle != null) {
                    // read item.title.get()
                    itemTitleGet = (android.text.SpannableString) itemTitle.get();
                }
            }
            // Mask 0xe: the image URL changed, the item changed, or rebind-all. Example: a
            // title-only change (0x1) gives 0x1 & 0xe = 0, so the image is not reloaded.
            if ((dirtyFlags & 0xeL) != 0) {
                // item.imageUrl
                androidx.databinding.ObservableField<?> itemImageUrl = null;
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.imageUrl;
                }
                updateRegistration(1, itemImageUrl);

                if (itemImageUrl != null) {
                    // read item.imageUrl.get()
                    itemImageUrlGet = (java.lang.String) itemImageUrl.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null URL still reaches the loader when the item or its imageUrl field is missing.
            app.bindings.ImageLoader.loadImage(this.mIcon, itemImageUrlGet, 0, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitleGet);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot numbers match those passed to updateRegistration in executeBindings.
            case 0 :
                return onChangeItemTitle((androidx.databinding.ObservableField<?>) object, fieldId);
            case 1 :
                return onChangeItemImageUrl((androidx.databinding.ObservableField<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.databinding.ObservableField<?> ItemTitle, int fieldId) {
        // ObservableField reports set() with field id 0. Any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImageUrl(androidx.databinding.ObservableField<?> ItemImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
