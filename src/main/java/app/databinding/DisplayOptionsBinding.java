/*
 * Binds a settings layout that has no variables or observed values: mapBindings captures twelve
 * child views by id, the superclass receives them as fields, and a rebind only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DisplayOptionsBinding extends SettingsBinding {

    /**
     * Every child view is located by id through this table, so mapBindings is asked for 13 slots:
     * slot 0 is the root LinearLayout and slots 1 to 12 follow the entries here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.display_option_radio_layout, 1);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.display_option_numeric, 2);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.display_option_graph, 3);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.display_option_compare, 4);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.compare_statistics_switch, 5);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.statistics_comparison_modes, 6);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.statistics_comparison_mode_1, 7);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.text_last_period, 8);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.statistics_comparison_mode_2, 9);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.text_two_periods_ago, 10);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.statistics_comparison_mode_3, 11);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.text_last_year, 12);
    }

    public long mDirtyFlags = -1L;

    public DisplayOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private DisplayOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable registrations are needed; the slots are passed in the order
        // the superclass constructor declares rather than slot order, for example the switch in
        // slot 5 comes first and the radio layout in slot 1 fifth.
        super(bindingComponent, root, 0
                , (com.kyleduo.switchbutton.SwitchButton) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (com.nordaza.fitnessworld.views.RadioLinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[11]
                , (com.nordaza.fitnessworld.views.RadioLinearLayout) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so a pass just clears the flags, after which
        // hasPendingBindings reports false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this layout uses; it marks that a pass is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registrations, no field change is ever handled here.
        return false;
    }
}
