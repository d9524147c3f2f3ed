/*
 * Shows or hides an empty-state message from a RecentInstructorsViewModel's emptyState flag. The
 * flag is registered as local field 0 and marks bit 0x1 when it changes; a new view model marks
 * 0x2 and invalidateAll marks 0x4. Any of these makes executeBindings reread the flag and pass it
 * to the message view's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.booking.ui.RecentInstructorsViewModel;
import app.touch.ViewUtilsKt;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.widgets.EmptyRecyclerView;

public class EmptyStateBinding2 extends EmptyRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives four views slots 3 to 6 of the 7-entry array from mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.empty_view, 3);
        viewIdMap.put(R.id.recycler_view, 4);
        viewIdMap.put(R.id.save_button_view_group, 5);
        viewIdMap.put(R.id.save_button, 6);
    }



    // views
    @NonNull
    public final TextView emptyMessageView;
    // pending
    public long mDirtyFlags = -1L;

    public EmptyStateBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // the views are mapped once and handed to the private constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, viewIdMap));
    }

    private EmptyStateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field for emptyState. Slots 3, 4, 6 and 5 go to the parent, while slot 2 is
        // kept as emptyMessageView.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (EmptyRecyclerView) bindings[4]
                , (Button) bindings[6]
                , (LinearLayout) bindings[5]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.emptyMessageView = (TextView) bindings[2];
        this.emptyMessageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the full refresh bit, replacing any partial bits; the check in
            // executeBindings covers it.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 17, the view model, is accepted; setting it marks 0x2 and requests a rebind, and
        // other ids return false.
        if (17 == variableId) {
            this.mViewModel = (RecentInstructorsViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        switch (localFieldId) {
            case 0 :
                // Case 0 matches the slot passed to updateRegistration for emptyState.
                return onChangeViewModelEmptyState((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyState(ObservableBoolean ViewModelEmptyState, int fieldId) {
        // field id 0 stands for any change of the observable
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing inside the lock keeps a change that arrives mid-pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEmptyStateGet = false;
        RecentInstructorsViewModel viewModel = mViewModel;
        ObservableBoolean viewModelEmptyState = null;

        // 0x7 covers every bit, so any pending change rereads the view model and the flag
        // together.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.emptyState
                    viewModelEmptyState = viewModel.emptyState;
                }
                // Runs even with a null view model, so slot 0 is updated to the current emptyState
                // field, null included.
                updateRegistration(0, viewModelEmptyState);


                if (viewModelEmptyState != null) {
                    // read viewModel.emptyState.get()
                    viewModelEmptyStateGet = viewModelEmptyState.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: no view model, or emptyState false, passes false; only an emptyState set to
            // true passes true.
            ViewUtilsKt.setVisible(this.emptyMessageView, viewModelEmptyStateGet);
        }
    }
}
