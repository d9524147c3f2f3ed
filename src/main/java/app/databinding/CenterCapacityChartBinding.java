/*
 * Binds a GraphItem of the capacity chart to two views of a constraint layout, a header and a
 * footer, each given a background colour and a percentage height. The item's four observables
 * (label height, graph height, bar colour, text colour) are registered under local ids 0 to 3.
 * Each one's change callback sets its own bit, setVariable sets 0x10 and invalidateAll sets 0x20.
 * executeBindings snapshots and clears the bits, rereads only the observables whose bit group is
 * set, then applies each value to its view.
 */
package app.databinding;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.bindings.ConstraintLayoutUtils;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.centers.view.CenterCapacityChartBarView;
import androidx.core.content.ContextCompat;

public class CenterCapacityChartBinding extends CenterCapacityBinding {

    public long mDirtyFlags = -1L;

    public CenterCapacityChartBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, all found by layout tag: the root at 0, the header at 1 and the footer at
        // 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3 , null, null));
    }
    private CenterCapacityChartBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // 4 is the number of observables tracked, one for each case in onFieldChange.
        super(bindingComponent, root, 4
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
                );
        this.headerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.footerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 belongs to every mask tested in executeBindings (0x31, 0x32, 0x34, 0x38),
                // so a full invalidate reapplies all four properties.
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 17 replaces the chart item. Its bit 0x10 is in all four masks, so a new item rereads
        // every observable and re-registers listeners on its fields; other ids return false.
        if (17 == variableId) {
            this.mChartData = (CenterCapacityChartBarView.GraphItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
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
        // Each local id matches the updateRegistration slot used in executeBindings; a true result
        // makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeChartDataLabelHeight((ObservableField<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeChartDataGraphHeight((ObservableField<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeChartDataBarColor((ObservableInt) object, fieldId);
            case 3 :
                return onChangeChartDataTextColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChartDataLabelHeight(ObservableField<java.lang.Float> ChartDataLabelHeight, int fieldId) {
        // fieldId 0 is the whole-value change the observable reports; other field ids return false
        // and mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartDataGraphHeight(ObservableField<java.lang.Float> ChartDataGraphHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartDataBarColor(ObservableInt ChartDataBarColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartDataTextColor(ObservableInt ChartDataTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        float chartDataGraphHeightGet = 0;
        ObservableInt chartDataBarColor = null;
        ObservableField<java.lang.Float> chartDataLabelHeight = null;
        ObservableField<java.lang.Float> chartDataGraphHeight = null;
        CenterCapacityChartBarView.GraphItem chartData = null;
        int chartDataBarColorGet = 0;
        ObservableInt chartDataTextColor = null;
        float chartDataLabelHeightGet = 0;
        int chartDataTextColorGet = 0;
        // The bits are copied and cleared under the lock, so changes arriving while views update
        // are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        chartData = mChartData;

        // 0x3f is the union of all six bits, and each inner test pairs one observable's bit with
        // 0x10 and 0x20. For example, a bar-colour change alone (0x4) passes only the 0x34 test,
        // so only the header colour is reapplied.
        if (((dirtyFlags & 0x3fL) != 0)) {
            if (((dirtyFlags & 0x31L) != 0)) {

                if (chartData != null) {
                    chartDataLabelHeight = chartData.labelHeight;
                }
                // Registering again ties slot 0 to the current item's field; with a null item it
                // unregisters the slot.
                updateRegistration(0, chartDataLabelHeight);

                // safeUnbox turns a null field or a null Float into 0, so a missing item yields a
                // zero height percentage.
                chartDataLabelHeightGet = ViewDataBinding.safeUnbox(chartDataLabelHeight != null ? chartDataLabelHeight.get() : null);
            }
            if (((dirtyFlags & 0x32L) != 0)) {

                if (chartData != null) {
                    chartDataGraphHeight = chartData.graphHeight;
                }
                updateRegistration(1, chartDataGraphHeight);

                chartDataGraphHeightGet = ViewDataBinding.safeUnbox(chartDataGraphHeight != null ? chartDataGraphHeight.get() : null);
            }
            if (((dirtyFlags & 0x34L) != 0)) {

                if (chartData != null) {
                    chartDataBarColor = chartData.barColor;
                }
                updateRegistration(2, chartDataBarColor);


                if (chartDataBarColor != null) {
                    // The value read is used as a colour resource id, since it is handed to
                    // ContextCompat.getColor below.
                    chartDataBarColorGet = chartDataBarColor.get();
                }
            }
            if (((dirtyFlags & 0x38L) != 0)) {

                if (chartData != null) {
                    chartDataTextColor = chartData.textColor;
                }
                updateRegistration(3, chartDataTextColor);


                if (chartDataTextColor != null) {
                    chartDataTextColorGet = chartDataTextColor.get();
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            View view = this.headerView;
            Context context = view.getContext();
            // Bar colour sets the header background and graph height sets the header's percent
            // height; text colour and label height do the same for the footer.
            view.setBackgroundColor(ContextCompat.getColor(context, chartDataBarColorGet));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ConstraintLayoutUtils.setMatchConstraintPercentHeight(this.headerView, chartDataGraphHeightGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            View view = this.footerView;
            Context context = view.getContext();
            view.setBackgroundColor(ContextCompat.getColor(context, chartDataTextColorGet));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ConstraintLayoutUtils.setMatchConstraintPercentHeight(this.footerView, chartDataLabelHeightGet);
        }
    }

        /* flag mapping
            flag 0 (0x1L): chartData.labelHeight
            flag 1 (0x2L): chartData.graphHeight
            flag 2 (0x4L): chartData.barColor
            flag 3 (0x8L): chartData.textColor
            flag 4 (0x10L): chartData
            flag 5 (0x20L): null
        flag mapping end*/
}
