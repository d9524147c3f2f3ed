/*
 * Binds a list row to an IconListItem by copying its title, description and image URL into two
 * text views and an image view. setVariable stores the item under id 17 and sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings reads all three fields and applies them whenever either
 * bit is pending. No observables are registered, so changes inside an item already set only appear
 * after another setVariable or invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.R;

import app.activity.detail.IconListItem;
import app.bindings.ImageLoader;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemTextImageBinding extends MapViewBinding {

    public long dirtyFlags = -1;

    public ItemTextImageBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed. The four slots are the root and the three bound views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemTextImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because the item's fields are read directly, not observed.
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]
        ) ;
        ((TextView) this.button).setTag(null);
        ((ImageView) this.imageView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((TextView) this.indicator).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            this.extra = (IconListItem) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else {
            // Any id other than 17 is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String str = null;
        String mExtraDescription = null;
        String mExtraImageUrl = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IconListItem extra = (IconListItem) this.extra;

            // 0x3 covers both a new item and a full refresh, so the same test guards the reads and
            // the view updates.
            if ((dirtyFlags & 0x3L) != 0) {

                    if (extra != null) {
                        // read extra.title
                        str = extra.title;
                        // read extra.description
                        mExtraDescription = extra.description;
                        // read extra.imageUrl
                        mExtraImageUrl = extra.imageUrl;
                    }
            }
        if ((dirtyFlags & 0x3L) != 0) {

                // The description goes into button and the title into indicator. With a null item,
                // all three views receive null.
                TextViewBindingAdapter.setText((TextView) this.button, mExtraDescription);
                ImageLoader.loadImage((ImageView) this.imageView, mExtraImageUrl, 0, false);
                TextViewBindingAdapter.setText((TextView) this.indicator, str);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 is enough to pass the 0x3 test, so the first pass applies whatever item
                // has been set by then, or nulls if none.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
