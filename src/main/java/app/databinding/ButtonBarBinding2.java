/*
 * Binds a MediaItem and an activity listener to an image, a title text and two buttons inside a
 * coordinator layout. setVariable and the title ObservableField's change callback set bits in
 * mDirtyFlags, and requestRebind later runs executeBindings. executeBindings snapshots and clears
 * those bits and updates only the views whose bits are set. Both buttons route clicks through
 * PositionClickListener instances to onPositionClick, which reads mItem and mAction at click time.
 * Every read or write of mDirtyFlags happens under the instance lock.
 */
package app.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.activity.detail.ActivityDescriptionViewModel;
import app.activity.detail.MediaItem;
import app.bindings.ImageLoader;
import app.touch.ViewUtilsKt;
import listeners.PositionClickListener;

import com.nordaza.fitnessworld.R;

public class ButtonBarBinding2 extends ImageTextButtonsBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Created once in the constructor; each listener's number is the position passed back to
     * onPositionClick: 2 for the submit button, 1 for the tertiary button.
     */
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback4;

    public long mDirtyFlags = -1L;

    public ButtonBarBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at index 0 and four views found by their layout tags; no views are
        // looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5 , null, null));
    }
    private ButtonBarBinding2(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 1 is the local field count: one observed field, the item's title, tracked under
        // local id 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[3]
                );
        this.goalText.setTag(null);
        this.buttonDropdown.setTag(null);
        this.buttonSubmit.setTag(null);
        this.buttonTertiary.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback5 = new PositionClickListener(this, 2);
        mCallback4 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask executeBindings tests (0xb, 0xa, 0x8), so a full
                // invalidate refreshes the image, visibility, title and click listeners.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 17 stores the item and sets 0x2, and id 3 stores the listener and sets 0x4; any other
        // id returns false. No mask in executeBindings includes 0x4, so a new listener updates no
        // view, and onPositionClick reads mAction when clicked.
        if (17 == variableId) {
            this.mItem = (MediaItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else if (3 == variableId) {
            this.mAction = (ActivityDescriptionViewModel.ActivityListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the registration made in executeBindings for item.title; a true result
        // makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((ObservableField<SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(ObservableField<SpannableString> ItemTitle, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes arriving during this pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemHasVideo = false;
        java.lang.String itemMediaUrl = null;
        java.lang.CharSequence itemTitleGet = null;
        MediaItem item = mItem;
        ObservableField<SpannableString> itemTitle = null;

        // 0xb covers title (0x1), item (0x2) and the initial 0x8. 0xa narrows to item or initial,
        // the only cases where hasVideo and mediaUrl can have changed; for example, a title change
        // alone (0x1) rereads only the text.
        if (((dirtyFlags & 0xbL) != 0)) {
            if (((dirtyFlags & 0xaL) != 0)) {

                if (item != null) {
                    itemHasVideo = item.hasVideo;
                    itemMediaUrl = item.mediaUrl;
                }
            }

                if (item != null) {
                    itemTitle = item.title;
                }
                // Registering on every pass moves the title listener to the current item's field;
                // with a null item or title it unregisters slot 0.
                updateRegistration(0, itemTitle);


                if (itemTitle != null) {
                    itemTitleGet = itemTitle.get();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null item leaves the URL null and passes false to setVisible for the tertiary
            // button.
            ImageLoader.loadImage(this.buttonDropdown, itemMediaUrl, 0, false);
            ViewUtilsKt.setVisible(this.buttonTertiary, itemHasVideo);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.goalText, itemTitleGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            ViewUtilsKt.setOnClickListener(this.buttonSubmit, this.mCallback5);
            ViewUtilsKt.setOnClickListener(this.buttonTertiary, this.mCallback4);
        }
    }

    @Override
    public final void onPositionClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Case 1 dismisses through the listener. Case 2 needs both a listener and an item and
        // passes item.activity. With no listener, neither case does anything.
        switch(callbackArg_0) {
            case 1: {
                ActivityDescriptionViewModel.ActivityListener action = mAction;

                if (action != null) {
                    action.onDismissed();
                }
                break;
            }
            case 2: {
                MediaItem mItem = this.mItem;
                ActivityDescriptionViewModel.ActivityListener action = mAction;

                if (action != null && mItem != null) {
                    action.onActivityInfoClicked(mItem.activity);
                }
                break;
            }
        }
    }
        /* flag mapping
            flag 0 (0x1L): item.title
            flag 1 (0x2L): item
            flag 2 (0x4L): action
            flag 3 (0x8L): null
        flag mapping end*/
}
