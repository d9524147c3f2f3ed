/*
 * Concrete binding for an exercise card layout with an image, a title, a subtitle, a sets
 * container and a description. It declares no variables, so it only locates its views and keeps
 * one dirty flag that executeBindings clears.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ExerciseCardBinding extends DetailBinding {

    /**
     * Slot 0 of the mapped array is the card root, so the five ids take slots 1 to 5 and the array
     * size passed below is 6.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.image_view, 1);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.title, 2);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.subtitle, 3);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.sets_container, 4);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.description, 5);
    }
    public long mDirtyFlags = -1L;

    public ExerciseCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ExerciseCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's parameter order, so the description in slot 5 comes
        // first and the title in slot 2 comes last.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);

        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        // Sets flag 0x1 and requests a pass; until that pass runs, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
