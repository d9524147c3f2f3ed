/*
 * Binds a FeedbackViewHolder view model to a frame layout: its comment observable fills the title
 * text, and its background observable sets the root layout's background. Changes reach the binding
 * by three routes, each setting its own bit in mDirtyFlags: onFieldChange for either observable,
 * setViewModel for a new view model, and invalidateAll for a full refresh. requestRebind leads to
 * executeBindings, which takes and clears the bits under the object lock and re-reads only the
 * observables whose masks match. updateRegistration there keeps this binding listening to the
 * observables the current view model holds.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.rating2.FeedbackViewHolder;
import com.nordaza.fitnessworld.R;

public class BackgroundBinding extends FrameLayoutBinding2 {

    /**
     * Bits: 0x1 comment changed, 0x2 background changed, 0x4 view model replaced, 0x8 full
     * invalidate. The initial -1 (all bits) is overwritten by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final TextView titleView;

    public BackgroundBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private BackgroundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: slot 0 for the comment field and slot 1 for the background
        // field, matching the ids passed to updateRegistration in executeBindings.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[0]
            );
        this.titleView = (TextView) bindings[1];
        // Clears the tags that mapBindings used to locate these views; the root then carries this
        // binding under R.id.dataBinding so it can be fetched from the view.
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Any slot other than 0 or 1 is not one this binding registered, so it reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            androidx.databinding.ObservableField vmBackground = (androidx.databinding.ObservableField) object;
            // field id 0 stands for a change of the whole value
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        androidx.databinding.ObservableField vmComment = (androidx.databinding.ObservableField) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FeedbackViewHolder vm = mViewModel;
        Drawable vmBackgroundValue = null;
        String vmCommentValue = null;

        // Example: a background-only change leaves 0x2. Then 0xd & 0x2 is 0, so the comment is
        // neither re-read nor re-registered, while 0xe & 0x2 is 2, so the background is reloaded.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableField vmComment = null;
                if (vm != null) {
                    vmComment = vm.comment;
                }
                // Points slot 0 at the current comment observable, so its later changes arrive in
                // onFieldChange with localFieldId 0.
                updateRegistration(0, vmComment);
                if (vmComment != null) {
                    vmCommentValue = (String) vmComment.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableField vmBackground = null;
                if (vm != null) {
                    vmBackground = vm.background;
                }
                updateRegistration(1, vmBackground);
                if (vmBackground != null) {
                    vmBackgroundValue = (Drawable) vmBackground.get();
                }
            }
        }
        // With a null view model or a null observable, the title gets null text and the background
        // gets a null drawable.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, vmCommentValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.rootLayout.setBackground(vmBackgroundValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 16 is handled; any other id returns false so the caller knows it was
        // not taken.
        if (16 == variableId) {
            setViewModel((FeedbackViewHolder) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(FeedbackViewHolder vm) {
        this.mViewModel = vm;
        synchronized (this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model refreshes both the text and
            // the background.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        requestRebind();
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
            // Assigns rather than ORs: 0x8 alone is enough because both masks include it, so the
            // next executeBindings re-reads everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
