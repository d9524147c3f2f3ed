/*
 * Binds a BuddyItem to a circular avatar image. setVariable stores the item and sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings acts when either bit is set: it loads the item's name
 * through ImageLoader with a placeholder drawable and points one reusable AvatarClickListener at
 * the item. That listener forwards avatar clicks to the item's own onClick.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.booking.bookingdetail.buddies.BuddyItem;

import app.bindings.ImageLoader;
import app.touch.ViewUtilsKt;
import de.hdodenhof.circleimageview.CircleImageView;
import androidx.appcompat.content.res.AppCompatResources;

public class InstructorAvatarBinding extends BuddiesBaseBinding  {

    // views
    public final CircleImageView avatar;
    // listeners
    public AvatarClickListener listener;

    public InstructorAvatarBinding(DataBindingComponent bindingComponent, View root) {
        // Only one view slot is collected, and the avatar sits in slot 0.
        super(bindingComponent, root, 0, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.avatar = (CircleImageView) bindings[0];
        this.avatar.setTag(null);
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
            this.buddiesAdapter = (BuddyItem) variable;
            synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BuddyItem buddiesAdapter = this.buddiesAdapter;
        long dirtyFlagsOr3 = dirtyFlags & 0x3L;
        AvatarClickListener avatarClickListener = null;
        String buddiesAdapterName;
        // With a null item the listener and the name both stay null, so the avatar's click
        // listener is cleared and ImageLoader receives a null name.
        if (dirtyFlagsOr3 != 0 && buddiesAdapter != null) {
            buddiesAdapterName = buddiesAdapter.name;
            avatarClickListener = listener;
            if (avatarClickListener == null) {
                // The listener is created on first use and kept in the listener field; later
                // passes only swap its value, so rebinding to another item retargets the same
                // object.
                avatarClickListener = new AvatarClickListener();
                listener = avatarClickListener;
            }
            avatarClickListener.value = buddiesAdapter;
        } else {
            buddiesAdapterName = null;
        }
        if (dirtyFlagsOr3 != 0) {
            ViewUtilsKt.setOnClickListener(this.avatar, avatarClickListener);
            ImageLoader.loadImageWithDrawable(this.avatar, buddiesAdapterName, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.icon_instructor_empty), false);
        }
    }

/**
 * Forwards a view click to whichever BuddyItem executeBindings stored last.
 */
public static class AvatarClickListener implements View.OnClickListener {
    public BuddyItem value;
    @Override
    public void onClick(View arg0) {
        this.value.onClick(arg0);
    }
}
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): buddiesAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
