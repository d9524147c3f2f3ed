/*
 * Binds a class item layout whose views are found by id and not by binding tag. It has no observed
 * fields and no expressions, so each rebind only resets its dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.booking.actions.CheckInReceiptBottomSheet;

public class ClassItemBinding extends ScreenContentBinding {

    /**
     * Maps view ids to indices in the array returned by mapBindings; indices 1 to 9 come from this
     * table and index 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.divider, 1);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.textClassName1, 2);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.textClassName2, 3);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.layoutInfo, 4);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.imageLogo, 5);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.textUserName, 6);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.textRoom, 7);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.textDayAndMonth, 8);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.textWeekdayAndHour, 9);
    }

    public ClassItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 10 must be larger than the highest index in sViewsWithIds, which is 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings
    private ClassItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            );
        this.bottomLayout.setTag(null);
        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full pass, but executeBindings has nothing to bind, so that pass
                // only resets the flags.
                mDirtyFlags = 0x2L;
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
        // Id 12 is accepted, but the cast still throws ClassCastException for a value of another
        // type; a null value passes.
        if (12 == variableId) {
            // The variable is only type-checked, nothing is stored
            CheckInReceiptBottomSheet uiState = (CheckInReceiptBottomSheet) variable;
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = -1L;
}
