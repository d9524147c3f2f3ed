/*
 * Binds a plus-center row to the PlusCenterItem passed as variable 17: the center name fills the
 * left text, the zip code fills the right text, and a click anywhere on the row goes to the item.
 * Setting the item or calling invalidateAll marks a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock, then writes both texts and the
 * listener together. A reused ItemClickHandler carries the current item, so each rebind only
 * changes its target.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.profile.PlusCenterItem;
import app.touch.ViewUtilsKt;

public class TextItemBinding extends ItemBinding2 {

    /**
     * Created on the first bind that has a non-null item, then reused; it keeps the last non-null
     * item bound, even after a null item has removed it from the row.
     */
    public ItemClickHandler clickHandler;
    /**
     * Bit 1 is a new item set through d0 (variable 17), and bit 2 is the first bind from invalidateAll(); h()
     * acts on mask 3.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout containerLayout;

    public TextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private TextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1], 9);
        ((TextView) this.rightView).setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        ((TextView) this.leftView).setTag(null);
        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variable, Object variableValue) {
        if (17 != variable) {
            return false;
        }
        // Only the stored item changes here; the views are updated by the rebind that
        // requestRebind schedules.
        this.extra = (PlusCenterItem) variableValue;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        String zipCodeGet;
        String centerNameGet;
        ItemClickHandler itemClickHandler;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlusCenterItem extra = (PlusCenterItem) this.extra;
        // Example: just after construction the flags are 2, and 3 & 2 is non-zero; if no item has
        // been set yet, both texts and the handler are null, so the row is cleared.
        if ((3 & dirtyFlags2) == 0 || extra == null) {
            zipCodeGet = null;
            centerNameGet = null;
            itemClickHandler = null;
        } else {
            centerNameGet = extra.centerName;
            if (this.clickHandler == null) {
                this.clickHandler = new ItemClickHandler();
            }
            this.clickHandler.item = extra;
            itemClickHandler = this.clickHandler;
            zipCodeGet = extra.zipCode;
        }
        if ((3 & dirtyFlags2) != 0) {
            TextViewBindingAdapter.setText((TextView) this.rightView, zipCodeGet);
            // The listener goes on the whole row container rather than on either text view, so a
            // tap anywhere in the row reaches the item.
            ViewUtilsKt.setOnClickListener(this.containerLayout, itemClickHandler);
            TextViewBindingAdapter.setText((TextView) this.leftView, centerNameGet);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // requestRebind schedules the pass that consumes the bit set above, so a later
        // hasPendingBindings reports false once that pass has run.
        requestRebind();
    }

    public static class ItemClickHandler implements View.OnClickListener {
        public PlusCenterItem item;

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            // executeBindings assigns item before attaching this handler, so a click forwards to
            // the row's current item.
            this.item.onClick(view);
        }
    }
}
