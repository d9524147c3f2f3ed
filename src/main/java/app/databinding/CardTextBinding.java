/*
 * Binds a date-header item's observable label into one text view inside a frame layout. Setting
 * the item, a change to its label field, or invalidateAll each set a dirty bit and request a
 * rebind. executeBindings then takes and clears the bits under the lock, re-reads the label,
 * re-registers on the current label field and writes the text. Bits: 0x1 label changed, 0x2 item
 * replaced, 0x4 everything.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.booking.items.DateHeaderItemViewModel;

public class CardTextBinding extends ImageTextBindingBase {

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any binding runs.
     */
    public long dirtyFlags = -1L;

    public CardTextBinding(DataBindingComponent bindingComponent, View root) {
        // The views are mapped first so they can be handed to the superclass constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private CardTextBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 1,
                (TextView) objects[1], 1);
        ((FrameLayout) objects[0]).setTag(null);
        ((TextView) this.mainView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemLabel((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    // A field id of 0 means that every property of the observable changed.
    private boolean onChangeItemLabel(androidx.databinding.ObservableField ItemLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change arriving mid-bind sets fresh bits and
        // schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField itemLabel = null;
        java.lang.CharSequence itemLabelGet = null;
        DateHeaderItemViewModel item = (DateHeaderItemViewModel) this.item;

        // Mask 0x7 covers every bit, so a label change alone (flags 0x1) still re-reads the item,
        // re-registers and resets the text.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.label
                    itemLabel = item.label;
                }


                // Moves the observer for local field 0 onto the current label field, so after a
                // new item is set its label is watched instead of the old one; a null field leaves
                // nothing registered.
                updateRegistration(0, itemLabel);


                if (itemLabel != null) {
                    itemLabelGet = (CharSequence) itemLabel.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText((TextView) this.mainView, itemLabelGet);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Only id 17 is accepted; other ids return false, and a value of another type fails
            // the cast before any flag changes.
            case 17 :
                this.item = (DateHeaderItemViewModel) variable;
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(17);
                requestRebind();
                return true;
        }
        return false;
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
