/*
 * Binds a card layout to a PlusCenterRegionItem. The region name goes to the title text and the
 * center count to the subtitle text, and one reusable click listener forwarding to the item is set
 * on both the container layout and the image. The item arrives through setVariable with id 17,
 * which sets flag 0x1, while invalidateAll sets 0x2. executeBindings clears the flags under the
 * lock and, if either bit was set, reads the item's public fields again and updates all four views
 * together. No observables are registered, so later changes inside the item appear only after
 * another setVariable or invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.nordaza.fitnessworld.R;
import app.profile.PlusCenterRegionItem;
import app.touch.ViewUtilsKt;

public class CardItemBinding extends FrameBaseBinding {

    public CardClickListener viewModelOnClickAndroidViewViewProvider;

    public final LinearLayout containerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView image;

    public long dirtyFlags = -1L;

    public CardItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gets five slots and no id map, so every view is found through its binding
        // tag. The constructor clears those tags once the views are stored.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, 5);

        ((CardView) bindings[0]).setTag(null);

        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);

        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.image = (ImageView) bindings[4];
        this.image.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so a full invalidate redraws every view even without
            // an item.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

        @Override
        public boolean setVariable(int variableId, Object variable) {
            boolean variableSet = true;
            // Any id other than 17 returns false and leaves the item unchanged.
            if (17 == variableId) {
                this.binding = (PlusCenterRegionItem) variable;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Field references
        PlusCenterRegionItem ViewModel = (PlusCenterRegionItem) binding;
        CardClickListener ViewModelOnClickAndroidViewViewProvider = null;
        String ViewModelCenterCount = null;
        String ViewModelRegionName = null;

        // Binding expressions
        if ((dirtyFlags & 0x3L) != 0) {
            // With no item the locals stay null, so both texts are set to null and null is passed
            // as the click listener for both views.
            if (ViewModel != null) {
                ViewModelCenterCount = ViewModel.centerCount;

                // Field click handler, created once and reused
                ViewModelOnClickAndroidViewViewProvider = this.viewModelOnClickAndroidViewViewProvider;
                if (ViewModelOnClickAndroidViewViewProvider == null) {
                    ViewModelOnClickAndroidViewViewProvider = new CardClickListener();
                    this.viewModelOnClickAndroidViewViewProvider = ViewModelOnClickAndroidViewViewProvider;
                }
                // Field setter
                ViewModelOnClickAndroidViewViewProvider.viewModel = ViewModel;
                ViewModelRegionName = ViewModel.regionName;
            }
        }
        // Both tests use the same 0x3 mask, so name, count and listener are always updated
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtilsKt.setOnClickListener(this.containerLayout, ViewModelOnClickAndroidViewViewProvider);
            TextViewBindingAdapter.setText(this.titleText, ViewModelRegionName);
            TextViewBindingAdapter.setText(this.subtitleText, ViewModelCenterCount);
            // The same listener serves the container and the image, so a tap on either calls the
            // item's onClick with the tapped view.
            ViewUtilsKt.setOnClickListener(this.image, ViewModelOnClickAndroidViewViewProvider);
        }
    }

    public static class CardClickListener implements View.OnClickListener {
        public PlusCenterRegionItem viewModel;

        @Override
        public void onClick(View view) {
            this.viewModel.onClick(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
