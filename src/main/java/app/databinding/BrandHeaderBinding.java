/*
 * Fills two TextViews from the BrandDetails of a BrandDetailsItem: the description goes to
 * leftView and the headline to rightView. setVariable keeps the item in the inherited extra field
 * and sets bit 1, and invalidateAll sets bit 2. executeBindings writes the text when either bit is
 * set (mask 3). No observable is registered, so the text changes only when a new item is set or
 * the binding is invalidated.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import brand.BrandDetailsItem;
import com.nordaza.domain.api.model.partners.BrandDetails;
import com.nordaza.fitnessworld.R;

public class BrandHeaderBinding extends ItemBinding2 {

    public long dirtyFlags;

    public BrandHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root ConstraintLayout, and 1 and 2 are the two TextViews.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private BrandHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1], 8);
        this.dirtyFlags = -1L;
        leftView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        rightView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, since mask 3 in executeBindings includes it.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            // executeBindings casts this field back to BrandDetailsItem when it reads it.
            super.extra = (BrandDetailsItem) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(17);
            this.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observable, so no field change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BrandDetailsItem item = (BrandDetailsItem) super.extra;
        String description = null;
        String headline = null;
        if ((dirtyFlags & 3L) != 0L) {
            // A null item or null details leaves both strings null, which clears both TextViews
            // instead of keeping the old text.
            BrandDetails details = item != null ? item.details : null;
            if (details != null) {
                headline = details.getHeadline();
                description = details.getDescription();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText((TextView) this.leftView, description);
            TextViewBindingAdapter.setText((TextView) this.rightView, headline);
        }

    }
}
