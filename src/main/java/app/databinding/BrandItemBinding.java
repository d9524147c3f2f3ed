/*
 * Binds a list row for a brand summary: it shows the brand's title and avatar image and forwards
 * taps on the action button to a click listener. setVariable stores either the listener or the
 * item, marks a dirty bit and schedules a rebind. executeBindings later reads and clears those
 * bits under the object lock and pushes only the affected values into the views. The constructor
 * calls invalidateAll last so the first pass sets every view, including the click handler. Clicks
 * go through PositionClickListener, which calls onPositionClick on this object.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindings.ImageLoader;
import app.touch.ViewUtilsKt;
import brand.BrandItem;
import brand.BrandSummaryItem;
import com.nordaza.domain.api.model.partners.Brand;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.listeners.OnViewClickListener;
import listeners.PositionClickListener;

@SuppressWarnings("unchecked")
public class BrandItemBinding extends ItemsBinding2 implements PositionClickListener.PositionClickCallback {
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4. Bit 0x1
     * marks the listener and bit 0x2 marks the item.
     */
    public long dirtyFlags = -1L;
    // views
    public final TextView titleView;
    public final View.OnClickListener clickListener;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 4 carries the click listener. It only sets bit 0x1, which executeBindings
        // never reads, because onPositionClick looks up the listener at click time.
        if (4 == variableId) {
            listener = (OnViewClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (17 == variableId) {
            extra = (BrandSummaryItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            notifyPropertyChanged(17);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public BrandItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots: 0 is the root layout, 1 the image, 2 the title and 3 the action button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private BrandItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[3], (AppCompatImageView) bindings[1]);
        ((Button) actionButton).setTag(null);
        ((AppCompatImageView) indicator).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleView = (TextView) bindings[2];
        titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The id 1 is handed back to onPositionClick, which ignores it.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        BrandItem model = (BrandSummaryItem) extra;

        // Bits 0x2 and 0x4 both force a title and image refresh. Example: after construction and
        // setting an item the flags are 0x6, so both blocks below run. A later item change alone
        // gives 0x2, so the text and image update while the click handler stays attached.
        long dirtyOnAnyLevel = dirtyFlags & 6;
        String title = null;
        String infoAvatarUrl = null;
        if (dirtyOnAnyLevel != 0) {

            Brand brand;
            // A null item or a null brand leaves the title and URL null, so the views are cleared
            // rather than keeping the last row's values.
            if (model != null) {
                brand = model.brand;
            } else {
                brand = null;
            }

            title = brand != null ? brand.getTitle() : null;
            infoAvatarUrl = brand != null ? brand.getGifOrImageUrl() : null;
        }

        long dirtyActionOnly = dirtyFlags & 4;
        // Only invalidateAll sets 0x4, so the handler is attached once per full invalidation, not
        // on each item change.
        if (dirtyActionOnly != 0) {
            ViewUtilsKt.setOnClickListener((Button) actionButton, clickListener);
        }

        if (dirtyOnAnyLevel != 0) {
            ImageLoader.loadImage((AppCompatImageView) indicator, infoAvatarUrl, 0, false);
            TextViewBindingAdapter.setText(titleView, title);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object instance, int sourceId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void onPositionClick(int id, View view) {
        // The listener and item are read at click time, so the latest ones are used even if no
        // rebind has run yet. With no listener the tap is dropped, and a null item is passed
        // through as is.
        OnViewClickListener listener = (OnViewClickListener) this.listener;
        BrandSummaryItem model = (BrandSummaryItem) extra;
        if (listener != null) {
            listener.onViewClicked(model);
        }
    }
}
