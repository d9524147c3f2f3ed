/*
 * Binds a trophy level item to a clickable image. executeBindings loads the item's observable icon
 * URL into the image and, on a full rebind, installs a click callback that reports the item's
 * level to a LevelListener. setVariable stores the listener or view model and marks dirty bits,
 * and onFieldChange marks the icon bit when the observed icon field changes. executeBindings then
 * takes and clears mDirtyFlags under the instance lock. The click path reads mListener and
 * mViewModel when the click happens, so a new listener needs no view update.
 */
package app.databinding;

import app.touch.ViewUtilsKt;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.nordaza.fitnessworld.R;

public class ClickableImageBinding extends ImageItemBinding implements listeners.PositionClickListener.PositionClickCallback {

    // dirty flags: 0x1 viewModel.icon, 0x2 listener, 0x4 viewModel, 0x8 rebind all
    public long mDirtyFlags = -1L;
    // listeners
    public final android.view.View.OnClickListener mCallback13;

    /**
     * The local field count of 1 reserves the single observable slot that updateRegistration(0,
     * ...) uses for viewModel.icon. The click callback is created once, with id 1, and reused on
     * every rebind. invalidateAll runs last, so the first executeBindings both loads the icon and
     * attaches the callback.
     */
    public ClickableImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1
                , (ImageView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.mImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback13 = new listeners.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: every mask tested in executeBindings (0xd and 0x8)
                // includes bit 0x8.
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
        // Id 14 carries the listener and id 17 the view model. Any other id returns false so the
        // caller knows the variable does not belong to this binding.
        if (14 == variableId) {
            this.mListener = (app.trophies.TrophyViewModel.LevelListener) variable;
            synchronized(this) {
                // Bit 0x2 is not part of mask 0xd (0x1|0x4|0x8) or 0x8, so a new listener changes
                // no view. onPositionClick picks the listener up at click time.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(14);
            requestRebind();
        }
        else if (17 == variableId) {
            this.mViewModel = (app.trophies.LevelItem) variable;
            synchronized(this) {
                // Example: with no bits pending this gives 0x4, and 0x4 & 0xd = 0x4, so the next
                // pass re-reads viewModel.icon and reloads the image.
                mDirtyFlags |= 0x4L;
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
        // Flags are copied and cleared under the lock, so bits set while binding runs are kept for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.icon
        androidx.databinding.ObservableField<?> viewModelIcon = null;
        // viewModel
        app.trophies.LevelItem viewModel = mViewModel;
        // viewModel.icon.get
        java.lang.String viewModelIconGet = null;

        // Mask 0xd covers an icon change, a view model change and rebind-all. A listener-only
        // change (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.icon;
                }
            // This runs even when viewModelIcon is null, so the observer on a previous view
            // model's icon is dropped when the view model is cleared or replaced.
            updateRegistration(0, viewModelIcon);

            if (viewModelIcon != null) {
                // read viewModel.icon.get()
                viewModelIconGet = (java.lang.String) viewModelIcon.get();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The callback is attached only on rebind-all (the first bind or invalidateAll),
            // because the callback object never changes.
            app.touch.ViewUtilsKt.setOnClickListener(this.mImage, mCallback13);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ImageView view = this.mImage;
            // The URL and a drawable resolved from the view's context are passed together. The
            // loader therefore still gets a drawable when the URL is null because the view model
            // or its icon is missing.
            app.bindings.ImageLoader.loadImageWithDrawable(view, viewModelIconGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(view.getContext(), 2131230876), false);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered for viewModel.icon in executeBindings.
                return onChangeViewModelIcon((androidx.databinding.ObservableField<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIcon(androidx.databinding.ObservableField<?> ViewModelIcon, int fieldId) {
        // ObservableField reports set() with field id 0. Any other id is ignored and returns
        // false, so no rebind is scheduled for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void onPositionClick(int position, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        app.trophies.TrophyViewModel.LevelListener listener = mListener;
        // viewModel
        app.trophies.LevelItem viewModel = mViewModel;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // A click does something only when both a listener and a view model are present. Otherwise
        // it is dropped.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // The level comes from the view model current at click time, not from the one seen
                // at the last bind.
                listener.onLevelSelected(viewModel.level);
            }
        }
    }
}
