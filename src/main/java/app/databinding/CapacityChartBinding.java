/*
 * Shows one chart legend entry by binding a LegendItem's observable highlighted flag and label to
 * a status text and two dividers held by CenterCapacityBarBinding. setVariable stores the item and
 * sets its dirty bit, and each observable change comes back through onFieldChange and sets its own
 * bit. executeBindings then reads the bits and updates only the views that depend on what changed.
 * The registrations made in executeBindings are what route later changes of highlighted and label
 * back to onFieldChange.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.touch.ViewUtilsKt;
import com.nordaza.fitnessworld.centers.view.CenterCapacityChartBarView;

public class CapacityChartBinding extends CenterCapacityBarBinding {

    public CapacityChartBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so slots 1 to 3 come only from the views' binding tags; slot 0 is
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private CapacityChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves local field ids 0 and 1, used below for the highlighted and label
        // observables.
        super(bindingComponent, root, 2
            , (AppCompatTextView) bindings[1]
            , (View) bindings[3]
            , (View) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.statusText.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is the full-rebind bit; every mask in executeBindings includes it,
                // so an invalidation refreshes all three views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 17 is accepted; any other id returns false and changes nothing. Setting the item
        // sets bit 2, which both masks below include, so the text and all visibilities are
        // recomputed.
        if (17 == variableId) {
            this.mLegendItem = (CenterCapacityChartBarView.LegendItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registered highlighted observable and 1 the label observable;
        // returning true makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLegendItemHighlighted((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLegendItemLabel((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLegendItemHighlighted(ObservableBoolean LegendItemHighlighted, int fieldId) {
        // fieldId 0 is what an observable's whole-value change reports; any other fieldId is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegendItemLabel(ObservableField<String> LegendItemLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean viewUtilsInvisibleLegendItemHighlighted = false;
        ObservableBoolean legendItemHighlighted = null;
        String legendItemLabel = null;
        ObservableField<String> legendItemLabel1 = null;
        boolean legendItemHighlightedGetViewUtilsInvisibleBottomDivider = false;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CenterCapacityChartBarView.LegendItem legendItem = mLegendItem;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is highlighted, item and full rebind. Example: a label change alone gives
            // 0x2, and 0x2 & 0xd = 0 while 0x2 & 0xe = 2, so only the text is rewritten and no
            // visibility is touched.
            if ((dirtyFlags & 0xdL) != 0) {
                if (legendItem != null) {
                    // read legendItem.highlighted
                    legendItemHighlighted = legendItem.highlighted;
                }
                // Registers the current highlighted observable under id 0; passing null, as
                // happens when there is no item, drops the listener from the previous observable.
                updateRegistration(0, legendItemHighlighted);
                // A null item or observable leaves highlighted false, so the bottom divider
                // receives true and the other two views receive false.
                if (legendItemHighlighted != null) {
                    // read legendItem.highlighted.get()
                    viewUtilsInvisibleLegendItemHighlighted = legendItemHighlighted.get();
                }
                // read !legendItem.highlighted.get()
                legendItemHighlightedGetViewUtilsInvisibleBottomDivider = !viewUtilsInvisibleLegendItemHighlighted;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (legendItem != null) {
                    // read legendItem.label
                    legendItemLabel1 = legendItem.label;
                }
                // Same pattern for the label under id 1; with no item or observable the label
                // stays null and the text is set to null.
                updateRegistration(1, legendItemLabel1);
                if (legendItemLabel1 != null) {
                    // read legendItem.label.get()
                    legendItemLabel = legendItemLabel1.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.statusText, legendItemLabel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // statusText and topDivider receive the highlighted value while bottomDivider receives
            // its negation, so the bottom divider is always in the opposite state to the other
            // two.
            ViewUtilsKt.setVisibleOrInvisible(this.statusText, viewUtilsInvisibleLegendItemHighlighted);
            ViewUtilsKt.setVisibleOrInvisible(this.topDivider, viewUtilsInvisibleLegendItemHighlighted);
            ViewUtilsKt.setVisibleOrInvisible(this.bottomDivider, legendItemHighlightedGetViewUtilsInvisibleBottomDivider);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): legendItem.highlighted
        flag 1 (0x2L): legendItem.label
        flag 2 (0x4L): legendItem
        flag 3 (0x8L): null
    flag mapping end*/
}
