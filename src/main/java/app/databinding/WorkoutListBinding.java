/*
 * Holds the views of a workout list screen (a background image, title and subtitle, a recycler
 * view, a start button and a new program button) and binds no data to them. The constructor fills
 * 7 slots, passes six of them to the base class, and clears the plain tag of the unlisted slot 0.
 * executeBindings only clears the flag set by invalidateAll, so hasPendingBindings turns false
 * after the first pass.
 */
package app.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class WorkoutListBinding extends ActionsRecyclerBinding {
    public long dirtyFlags;

    public static final android.util.SparseIntArray viewIdIndexes = new android.util.SparseIntArray();

    static {
        viewIdIndexes.put(com.nordaza.fitnessworld.R.id.background_image, 1);
        viewIdIndexes.put(com.nordaza.fitnessworld.R.id.title, 2);
        viewIdIndexes.put(com.nordaza.fitnessworld.R.id.subtitle, 3);
        viewIdIndexes.put(com.nordaza.fitnessworld.R.id.recycler_view, 4);
        viewIdIndexes.put(com.nordaza.fitnessworld.R.id.start_button, 5);
        viewIdIndexes.put(com.nordaza.fitnessworld.R.id.new_program, 6);
    }

    public WorkoutListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root) {
        // Gives 7 slots: indices 1 to 6 come from the ids above, and slot 0 holds the FrameLayout
        // whose plain tag is cleared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdIndexes));
    }

    private WorkoutListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] views) {
        super(bindingComponent, root, 0, (ImageView) views[1], (Button) views[6], (RecyclerView) views[4],
                (Button) views[5], (TextView) views[3], (TextView) views[2]);
        this.dirtyFlags = -1L;
        ((android.widget.FrameLayout) views[0]).setTag(null);
        // The keyed tag lets the binding be found from its root view, apart from the plain tags.
        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables, the pass just clears the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id while storing nothing, so every variable appears accepted.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
