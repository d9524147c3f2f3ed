/*
 * Binds a layout that has no variables and no observable fields; it only locates views by id and
 * hands them to PlanCardBinding. mapBindings fills 11 slots, ten of them named by the ids in
 * sViewsWithIds, and the constructor passes them on slot by slot. With nothing to watch, a binding
 * pass only clears the single full-refresh bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.nordaza.fitnessworld.R;

public class ExperienceBinding extends PlanCardBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView4, 1);
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.text_card, 3);
        sViewsWithIds.put(R.id.image_switcher, 4);
        sViewsWithIds.put(R.id.text_switcher, 5);
        sViewsWithIds.put(R.id.experience_slider, 6);
        sViewsWithIds.put(R.id.button_experience3, 7);
        sViewsWithIds.put(R.id.button_experience2, 8);
        sViewsWithIds.put(R.id.button_experience1, 9);
        sViewsWithIds.put(R.id.next_button, 10);
    }

    public ExperienceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ExperienceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because this layout registers no observables.
        super(bindingComponent, root, 0, (Button) bindings[10], (Button) bindings[9], (Button) bindings[8], (CardView) bindings[6], (FrameLayout) bindings[2], (ImageSwitcher) bindings[4], (ConstraintLayout) bindings[0], (Button) bindings[7], (CardView) bindings[3], (TextSwitcher) bindings[5], (TextView) bindings[1]);
        this.cardLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view depends on data, so a pass only clears the flags, which makes hasPendingBindings
     * return false until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
