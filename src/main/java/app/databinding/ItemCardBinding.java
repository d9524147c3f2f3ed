/*
 * Binds an activity card (title text, image and a clickable card view) to an ActivityItemViewModel
 * and a CardActions callback. The model's name and imageUrl observables own dirty bits 0x1 and
 * 0x2; setVariable marks 0x4 for a new model and 0x8 for a new callback, and invalidateAll sets
 * 0x10. executeBindings rereads only the observables whose masks are hit and writes the matching
 * views. Clicks on the card go through a PositionClickListener back to onPositionClick, which
 * reads the model and callback at click time.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.ImageLoader;
import com.nordaza.fitnessworld.R;
import listeners.PositionClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import app.touch.ViewUtilsKt;
import app.booking.ui.ActivityItemViewModel;
import bookings.CardActions;

public class ItemCardBinding extends CardImageBaseBinding
    implements listeners.PositionClickListener.PositionClickCallback{

    public long mDirtyFlags = -1;
    // listeners
    public final View.OnClickListener mCallbackOnClick;

    public ItemCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 matches the two registration slots: name (0) and imageUrl (1).
        super(bindingComponent, root, 2
            , (CardView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            );
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallbackOnClick = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(ObservableField<String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A lone 0x10 satisfies every mask in executeBindings, so a single pass rebinds
                // all views.
                mDirtyFlags = 0x10L;
        }
                requestRebind();
    }

    @Override
    public final void onPositionClick(int position, View view) {
        ActivityItemViewModel viewModel = ItemCardBinding.this.viewModel;
        CardActions.CardActionCallback callback = ItemCardBinding.this.callback;
        boolean callbackJavaLangObjectNull = (callback) != (null);
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if ((callbackJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {
            callback.onActivityClicked(viewModel.activity);
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // observed fields
        String observerViewModelName = null;
        String observerViewModelImageUrl = null;
        // field localize variables
        ActivityItemViewModel viewModel = ItemCardBinding.this.viewModel;

        // 0x17 = 0x10 | 0x4 | 0x2 | 0x1, so a change of the callback alone (0x8) skips every
        // reread and view write, because nothing drawn depends on it.
        if ((dirtyFlags & 0x17L) != 0) {
            // 0x15 is the name bit plus the model and full-rebind bits, so a new model rereads
            // name; 0x16 does the same for imageUrl.
            if ((dirtyFlags & 0x15L) != 0) {
                // read viewModel.name
                ObservableField<String> viewModelName = viewModel != null ? viewModel.name : null;
                updateRegistration(0, viewModelName);
                if (viewModelName != null) {
                    observerViewModelName = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                // read viewModel.imageUrl
                ObservableField<String> viewModelImageUrl = viewModel != null ? viewModel.imageUrl : null;
                updateRegistration(1, viewModelImageUrl);
                if (viewModelImageUrl != null) {
                    observerViewModelImageUrl = viewModelImageUrl.get();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            ViewUtilsKt.setOnClickListener(this.cardView, mCallbackOnClick);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, observerViewModelName);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            ImageView view = this.imageView;
            // Loads the URL into the image view together with a drawable resolved from the view's
            // context. A null model or null imageUrl field passes a null URL.
            ImageLoader.loadImageWithDrawable(view, observerViewModelImageUrl
            , AppCompatResources.getDrawable(view.getContext(), 2131230876)
            , false);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 17 stores the model (0x4) and id 3 stores the callback (0x8); each notifies its
        // property and schedules a rebind. Any other id returns false without changes.
        if (17 == variableId) {
            this.viewModel = (ActivityItemViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else if (3 == variableId) {
            this.callback = (CardActions.CardActionCallback) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            return false;
        }
            return true;
    }
}
