/*
 * Binds a PackageItemViewModel to a card made of an image, a button layout and four text views. A
 * long bitmask records what is stale: the model's two observable fields set bits 0 and 1 through
 * onFieldChange, setVariable sets bit 2 and invalidateAll sets bit 3. executeBindings takes and
 * clears the mask under the object lock, re-registers listeners on the current observables, then
 * pushes only the value groups whose bits are set. The constructor clears the view tags and calls
 * invalidateAll, so the first pass binds everything.
 */
package app.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.bindings.ImageLoader;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.touch.ViewUtilsKt;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.CardViewWithButtonLayout;
import packages.ui.PackageItemViewModel;

public class CardWithButtonBinding2 extends ItemBinding2  {

    // Bit 0: visibility, bit 1: enabled, bit 2: view model, bit 3: rebind everything.
    public long dirtyFlags = -1;

    public final TextView descriptionView;

    public final TextView subtitleView;

    public final TextView detailView;

    public final TextView titleView;

    public CardWithButtonBinding2(DataBindingComponent bindingComponent, View dataView) {
        // mapBindings fills seven slots from the view tree; with no id map, each view is found by
        // its binding tag.
        this(bindingComponent, dataView, ViewDataBinding.mapBindings(bindingComponent, dataView, 7, null, null));
    }

    private CardWithButtonBinding2(DataBindingComponent bindingComponent, View dataView, Object[] views) {
        // There are two observed-field slots: slot 0 holds the visibility ObservableInt and slot 1
        // holds the enabled ObservableBoolean.
        super(bindingComponent, dataView, 2, (ImageView) views[1], (CardViewWithButtonLayout) views[2]);
        // Clears the tags that mapBindings used as markers to find these views.
        this.leftView.setTag(null);
        this.rightView.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.descriptionView = (TextView) views[3];
        this.descriptionView.setTag(null);
        this.subtitleView = (TextView) views[4];
        this.subtitleView.setTag(null);
        this.detailView = (TextView) views[5];
        this.detailView.setTag(null);
        this.titleView = (TextView) views[6];
        this.titleView.setTag(null);

        dataView.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 8. Because 8 lies inside every mask that executeBindings
        // tests (0xc, 0xd, 0xe), the first pass runs every group.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed, so any pending bits are dropped; bit 3
            // alone already triggers every group.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object value, int associationId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisibility((ObservableInt) value, associationId);
            case 1:
                return onChangeViewModelEnabled((ObservableBoolean) value, associationId);
        }
        return false;
    }

    private boolean onChangeViewModelVisibility(ObservableInt viewModelVisibility, int associationId) {
        // Only association 0 is handled; returning true lets the base class schedule a rebind.
        if (associationId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(ObservableBoolean viewModelEnabled, int associationId) {
        if (associationId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 17 is the only variable id this layout accepts; any other id leaves the model untouched
        // and returns false.
        if (17 == variableId) {
            model = (PackageItemViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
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
        String viewModelSubtitle = null;
        String viewModelDetail = null;
        Spanned viewModelTitle = null;
        ObservableInt viewModelVisibility = null;
        int viewModelVisibilityGet = 0;
        String viewModelImageUrl = null;
        CharSequence viewModelDescription = null;
        ObservableBoolean viewModelEnabled = null;
        boolean viewModelEnabledGet = false;
        PackageItemViewModel viewModel = null;
        View.OnClickListener viewModelClickListener = null;
        // Snapshots and resets the mask under the lock, so a change that arrives while views are
        // being updated sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        viewModel = (PackageItemViewModel) model;

        // 0xc means bit 2 or bit 3. A lone visibility change gives 0x1 & 0xc = 0, so the text and
        // image are not reloaded.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                viewModelImageUrl = viewModel.imageUrl;
                viewModelTitle = viewModel.title;
                viewModelClickListener = viewModel.clickListener;
                viewModelSubtitle = viewModel.subtitle;
                viewModelDetail = viewModel.priceDescription;
                viewModelDescription = viewModel.priceText;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelVisibility = viewModel.visibility;
            }
            // Points slot 0 at the current ObservableInt, or unregisters the slot when it is null,
            // so a replaced model stops driving this card.
            updateRegistration(0, viewModelVisibility);
            if (viewModelVisibility != null) {
                viewModelVisibilityGet = viewModelVisibility.get();
            }
        }
        // 0xe covers the enabled bit plus bits 2 and 3; with no model the flag stays false.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                viewModelEnabled = viewModel.enabled;
            }
            updateRegistration(1, viewModelEnabled);
            if (viewModelEnabled != null) {
                viewModelEnabledGet = viewModelEnabled.get();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ImageLoader.loadImage((ImageView) this.leftView, viewModelImageUrl, 0, false);
            ((CardViewWithButtonLayout) this.rightView).setOnButtonClickListener(viewModelClickListener);
            // descriptionView receives the title and titleView receives priceText, so the view
            // names do not match the fields they show.
            TextViewBindingAdapter.setText(this.descriptionView, viewModelTitle);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitle);
            TextViewBindingAdapter.setText(this.detailView, viewModelDetail);
            TextViewBindingAdapter.setText(this.titleView, viewModelDescription);
        }
        // The model's visibility integer is handed to the button layout as its button state.
        if ((dirtyFlags & 0xdL) != 0) {
            ((CardViewWithButtonLayout) this.rightView).setButtonState(viewModelVisibilityGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The enabled flag sets the visibility of the detail and title views, not their
            // enabled state.
            ViewUtilsKt.setVisible(this.detailView, viewModelEnabledGet);
            ViewUtilsKt.setVisible(this.titleView, viewModelEnabledGet);
        }
    }
}
