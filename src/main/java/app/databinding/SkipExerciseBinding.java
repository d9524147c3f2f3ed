/*
 * Binds a frame-rooted layout with a close button, a second close button, a recycler view and a
 * skip button. It accepts an ExerciseSwapViewModel under id 17, but binds nothing from it. The
 * constructor maps five slots, passes the four id-located views to the superclass, tags the root
 * and sets bit 0x2. executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.R;

import app.workout.ui.ExerciseSwapViewModel;

public class SkipExerciseBinding extends RecyclerBinding7 {

    /**
     * Each id gets its own slot from 1 to 4. Slot 0 is the root, hence five entries.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.close_button, 1);
        viewIdMap.put(R.id.recycler_view, 2);
        viewIdMap.put(R.id.skip_exercise_button, 3);
        viewIdMap.put(R.id.close_button2, 4);
    }
    public long dirtyFlags = -1;

    public SkipExerciseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private SkipExerciseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are reordered to the superclass's parameter order: close button, second
        // close button, recycler view, then the skip button.
        super(bindingComponent, root, 0, (ImageButton) bindings[1], (Button) bindings[4], (RecyclerView) bindings[2], (Button) bindings[3]
        ) ;

        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 17 is reported as set, and a value of the wrong type fails at the cast. Every other
        // id returns false.
        if (17 == variableId) {
            // the view model is only type-checked, nothing in this layout binds to it
            ExerciseSwapViewModel viewModel = (ExerciseSwapViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 only marks the binding as pending. executeBindings has nothing to apply
                // and resets it to zero.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
