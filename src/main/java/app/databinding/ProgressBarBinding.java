/*
 * Binds a PercentageBarRowItem to a row with a title text, a percentage text and a ProgressBar
 * whose progress tint comes from the item's colour string. setVariable with id 17 stores the item
 * in the inherited extra field and marks bit 0x1, and invalidateAll marks 0x2. executeBindings
 * refreshes every view when either bit is set. The item's fields are read as plain values, so
 * onFieldChange never reports a change.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.activity.detail.PercentageBarRowItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.nordaza.fitnessworld.R;

public class ProgressBarBinding extends ItemBinding2 {

    public long mDirtyFlags = -1L;
    public final TextView titleView;

    public ProgressBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ProgressBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // leftView and rightView are cast back to TextView and ProgressBar wherever this class
        // uses them.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ProgressBar) bindings[3]
            );
        ((TextView) this.leftView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        ((ProgressBar) this.rightView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (17 == variableId) {
            // A value that is not a PercentageBarRowItem fails this cast with ClassCastException.
            this.extra = (PercentageBarRowItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PercentageBarRowItem item = (PercentageBarRowItem) extra;
        Integer itemPercentage = null;
        String itemTitle = null;
        String itemColor = null;
        String itemPercentageText = null;
        int itemPercentageValue = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemPercentage = item.percentage;
                itemColor = item.color;
                itemTitle = item.title;
                itemPercentageText = item.percentageText;
            }
            // safeUnbox turns a null percentage, including one left null by a null item, into 0,
            // so the bar shows no progress instead of throwing.
            itemPercentageValue = ViewDataBinding.safeUnbox(itemPercentage);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText((TextView) this.leftView, itemTitle);
            TextViewBindingAdapter.setText(this.titleView, itemPercentageText);
            ((ProgressBar) this.rightView).setProgress(itemPercentageValue);
            // tint the progress with the item's color and keep the background tint
            ProgressBar bar = (ProgressBar) this.rightView;
            ColorStateList progressBackgroundTintList = bar.getProgressBackgroundTintList();
            // A null colour leaves the bar's current progress tint in place. "#FF0000" tints it
            // red, while a string Color.parseColor cannot read throws IllegalArgumentException out
            // of executeBindings.
            if (itemColor != null) {
                bar.setProgressTintList(ColorStateList.valueOf(Color.parseColor(itemColor)));
            }
            bar.setProgressBackgroundTintList(progressBackgroundTintList);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            // Replaces any pending 0x1; 0x2 alone passes the 0x3 mask and refreshes every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
