/*
 * Binds an ImageAndTextItem to two texts, an icon and an action button. A tap passes the item's
 * activity to the listener stored in mActivity. Two variables set through setVariable own bits 0x1
 * and 0x2, and the initial pass is marked by 0x4. executeBindings acts only on bits 0x1 and 0x4,
 * because the listener is read at tap time rather than bound to a view. There are no observable
 * fields, so onFieldChange never requests a rebind.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.activity.detail.ActivityDescriptionViewModel;
import app.activity.detail.ImageAndTextItem;
import app.bindings.ImageLoader;
import app.bindings.TextViewExtensionsKt;
import app.touch.ViewUtilsKt;
import listeners.PositionClickListener;
import com.nordaza.fitnessworld.R;

public class OptionRowBindingImpl extends TitledIconBinding implements PositionClickListener.PositionClickCallback {

    public long dirtyFlags = -1;
    public final Button actionButton;
    public final View.OnClickListener clickListener;

    public OptionRowBindingImpl(DataBindingComponent component, View view) {
        // The id map is null because all five views are found through their layout tags.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, null));
    }
    private OptionRowBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The 0 means no observable slots, matching onFieldChange always returning false.
        super(component, view, 0
                , (TextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[1]
        );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.actionButton = (Button) bindings[4];
        this.actionButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // onPositionClick ignores its position argument, so the 1 has no effect on what a tap
        // does.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImageAndTextItem viewModel = this.mViewModel;
        String viewModelDescription = null;
        String viewModelPrimaryColor = null;
        String viewModelImageUrl = null;
        String viewModelHeadline = null;

        // 0x5 is the item bit 0x1 or the initial bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {


            // A null item leaves all four values null, so the texts and icon are reset with null.
            if (viewModel != null) {
                viewModelDescription = viewModel.description;
                viewModelPrimaryColor = viewModel.primaryColor;
                viewModelImageUrl = viewModel.imageUrl;
                viewModelHeadline = viewModel.headline;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.firstText, viewModelDescription);
            TextViewBindingAdapter.setText(this.secondText, viewModelHeadline);
            // The colour string is applied to secondText, the view that shows the headline.
            TextViewExtensionsKt.setTextColorFromString(this.secondText, viewModelPrimaryColor);
            ImageLoader.loadImage(this.icon, viewModelImageUrl, 0, false);
        }
        // The button's listener is attached only on the initial pass.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewUtilsKt.setOnClickListener(this.actionButton, this.clickListener);
        }
    }

    @Override
    public final void onPositionClick(int callbackArg_0, View callbackArg_1) {
        // Both values are read at tap time, and the tap is ignored if either is null.
        ImageAndTextItem viewModel = this.mViewModel;
        ActivityDescriptionViewModel.ActivityListener listener = this.mActivity;

        if (listener != null) {
            if (viewModel != null) {
                listener.onActivityInfoClicked(viewModel.activity);
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which matches both masks in executeBindings.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 17 stores the item and sets bit 0x1. Id 3 stores the listener and sets bit 0x2, which
        // no mask in executeBindings tests, so that rebind changes no view. Any other id returns
        // false.
        if (17 == variableId) {
            this.mViewModel = (ImageAndTextItem) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            requestRebind();
        }
        else if (3 == variableId) {
            this.mActivity = (ActivityDescriptionViewModel.ActivityListener) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
