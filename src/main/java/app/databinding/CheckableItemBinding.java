/*
 * Binds a checkable activity row to the ActivityItem passed as variable 17. The item's name goes
 * to a text view, its info click goes to the image view, and its observable checked flag drives
 * both the layout's checked state and the select indicator. The flag is watched in observable slot
 * 0, so a change to it sets bit 1 and rebinds; a new item sets bit 2; and invalidateAll sets bit
 * 4, which also installs the inverse listener. That listener copies toggles made on the layout
 * back into the item, forming a two-way link between the layout and the item.
 */
package app.databinding;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.VisibilityCallback;
import app.booking.picker.ActivityItem;
import app.touch.ViewUtilsKt;
import com.nordaza.fitnessworld.views.SelectIndicator;
import com.nordaza.fitnessworld.widgets.CheckableConstraintLayout;

import java.util.Objects;

public class CheckableItemBinding extends MapViewBinding {

    public long dirtyFlags = -1L;
    public final CheckableConstraintLayout checkableLayout;
    public ClickHandler checkClickHandler;
    // Writes the layout's checked state back into the item
    public androidx.databinding.InverseBindingListener checkedStateListener = new androidx.databinding.InverseBindingListener() {

        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            // Each layout change reads the layout's checked value and writes it into the current
            // item's observable; when there is no item, nothing is written.
            CheckableConstraintLayout view = CheckableItemBinding.this.checkableLayout;
            Intrinsics.checkNotNullParameter(view, "view");
            boolean checked = view.checked;
            ActivityItem extra = (ActivityItem) CheckableItemBinding.this.extra;
            if ((extra != null ? 1 : 0) != 0) {
                androidx.databinding.ObservableBoolean checked2 = extra.getChecked();
                // Returns silently when the item has no observable checked flag to write into.
                if (!(checked2 == null ? false : true)) {
                    return;
                }
                checked2.set(checked);
            }
        }
    };

    public CheckableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four views: slot 0 is the checkable root, 1 the indicator, 2 the text, and 3 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private CheckableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base binding there is one observable slot, the one used for the item's
        // checked flag.
        super(bindingComponent, root, 1, (ImageView) bindings[3], (SelectIndicator) bindings[1], (TextView) bindings[2]);
        ((ImageView) this.imageView).setTag(null);
        this.checkableLayout = (CheckableConstraintLayout) bindings[0];
        this.checkableLayout.setTag(null);
        ((SelectIndicator) this.indicator).setTag(null);
        ((TextView) this.button).setTag(null);
        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0 with field id 0 (a change to the whole ObservableBoolean) marks bit 1;
        // anything else returns false and causes no rebind.
        if (i != 0) {
            return false;
        }
        androidx.databinding.ObservableBoolean checked = (androidx.databinding.ObservableBoolean) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variable, Object variableValue) {
        if (17 != variable) {
            return false;
        }
        this.extra = (ActivityItem) variableValue;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        boolean checkedGet = false;
        String t = null;
        ClickHandler clickHandler = null;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActivityItem extra = (ActivityItem) this.extra;
        // Example: the checked flag flips, so only bit 1 is set; 7 & 1 is non-zero and the flag is
        // re-read, but 6 & 1 is zero, so the text and click handler are neither recomputed nor
        // reapplied.
        if ((7 & dirtyFlags2) != 0) {
            // The text and click handler depend only on which item is bound, so they are rebuilt
            // only for a new item or the first pass (mask 6).
            if ((dirtyFlags2 & 6) != 0 && extra != null) {
                if (this.checkClickHandler == null) {
                    this.checkClickHandler = new ClickHandler();
                }
                this.checkClickHandler.item = extra;
                t = extra.getActivityName();
                clickHandler = this.checkClickHandler;
            }
            // Re-registering slot 0 moves the change listener from the previous item's flag to the
            // new one, or drops it when the item is null.
            androidx.databinding.ObservableBoolean checkedField = extra != null ? extra.getChecked() : null;
            updateRegistration(0, checkedField);
            if (checkedField != null) {
                checkedGet = checkedField.get();
            }
        }
        if ((dirtyFlags2 & 6) != 0) {
            ViewUtilsKt.setOnClickListener((ImageView) this.imageView, clickHandler);
            TextViewBindingAdapter.setText((TextView) this.button, t);
        }
        if ((dirtyFlags2 & 7) != 0) {
            CheckableConstraintLayout view = this.checkableLayout;
            Intrinsics.checkNotNullParameter(view, "view");
            // setChecked runs only on a real difference, so a value that just came from the layout
            // through checkedStateListener is not pushed back into it.
            if (checkedGet != view.checked) {
                view.setChecked(checkedGet);
            }
            ((SelectIndicator) this.indicator).setSelected(checkedGet);
        }
        // Bit 4 comes only from invalidateAll, so the checked-state callback is installed on full
        // invalidation rather than on every item or flag change.
        if ((dirtyFlags2 & 4) != 0) {
            CheckableConstraintLayout view2 = this.checkableLayout;
            androidx.databinding.InverseBindingListener value = this.checkedStateListener;
            Intrinsics.checkNotNullParameter(view2, "view");
            view2.setOnCheckedStateChanged(new VisibilityCallback(value));
        }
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
            // Bit 4 falls inside masks 6 and 7, so this single bit makes the next pass run every
            // branch of executeBindings.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    public static class ClickHandler implements View.OnClickListener {
        public ActivityItem item;

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            ActivityItem item2 = this.item;
            // requireNonNull throws if the handler has no item, but executeBindings assigns item
            // before attaching the handler.
            Objects.requireNonNull(item2);
            Intrinsics.checkNotNullParameter(view, "view");
            // Passes the item's activity to the item's own info callback.
            item2.getOnInfoClicked().invoke(item2.getActivity());
        }
    }
}
