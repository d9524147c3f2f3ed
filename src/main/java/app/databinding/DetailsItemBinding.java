/*
 * Binds one PackageInstallmentOption to a row of three text views. The month label goes into
 * nameView2 and the price label into descriptionView, each coloured with the option's months
 * value. The option's description goes into nameView, whose strike-through bit and visibility
 * depend on whether a description exists. setPackageDetailsViewModel marks bit 0x1 and
 * invalidateAll marks 0x2; executeBindings treats either bit as a full refresh. The option is read
 * as plain fields, so nothing is observed and onFieldChange never reports a change.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.touch.ViewUtilsKt;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.packages.details.PackageInstallmentOption;

public class DetailsItemBinding extends PackageDetailsBaseBinding {

    /**
     * Bits: 0x1 option replaced, 0x2 full invalidate. Either bit passes the 0x3 mask used in
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final TextView nameView2;

    public DetailsItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private DetailsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots: no field is observed here, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameView2 = (TextView) bindings[1];
        this.nameView2.setTag(null);
        this.nameView.setTag(null);
        this.descriptionView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PackageInstallmentOption vmPackageItem = mVmPackageItem;
        String vmPackageItemMonthLabel = null;
        int vmPackageItemMonths = 0;
        String vmPackageItemDescription = null;
        String vmPackageItemPriceLabel = null;
        boolean hasDescription = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (vmPackageItem != null) {
                vmPackageItemPriceLabel = vmPackageItem.priceLabel;
                vmPackageItemMonths = vmPackageItem.months;
                vmPackageItemDescription = vmPackageItem.description;
                vmPackageItemMonthLabel = vmPackageItem.monthLabel;
            }
            // A null option leaves every label null and months 0. hasDescription is then false, so
            // the strike bit is cleared and setVisible receives false.
            hasDescription = vmPackageItemDescription != null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView2, vmPackageItemMonthLabel);
            this.nameView2.setTextColor(vmPackageItemMonths);
            // 0x10 is the strike-through paint flag
            int paintFlags = this.nameView.getPaintFlags();
            // Example: paint flags 0x81 become 0x91 when a description exists and return to 0x81
            // when it does not; all other paint bits are kept.
            this.nameView.setPaintFlags(hasDescription ? paintFlags | 0x10 : paintFlags & ~0x10);
            ViewUtilsKt.setVisible(this.nameView, hasDescription);
            TextViewBindingAdapter.setText(this.nameView, vmPackageItemDescription);
            TextViewBindingAdapter.setText(this.descriptionView, vmPackageItemPriceLabel);
            this.descriptionView.setTextColor(vmPackageItemMonths);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Id 17 is the only variable handled; other ids return false.
        if (17 == variableId) {
            setPackageDetailsViewModel((PackageInstallmentOption) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPackageDetailsViewModel(PackageInstallmentOption vmPackageItem) {
        this.mVmPackageItem = vmPackageItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending 0x1; 0x2 alone still passes the 0x3 mask, so nothing is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
