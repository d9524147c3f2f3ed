/*
 * Binds an error item card whose button reports the item to an OnViewClickListener. The button's
 * click listener is attached on the pass after invalidateAll. setVariable only stores the listener
 * or the item, and onPositionClick reads both at click time, so replacing either takes effect
 * without a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.touch.ViewUtilsKt;
import listeners.PositionClickListener;
import ui.items.ErrorItem;

import com.nordaza.fitnessworld.views.listeners.OnViewClickListener;

public class ItemButtonBinding extends BaseButtonCardBinding implements PositionClickListener.PositionClickCallback {
    /**
     * Ids map to array indices 2 to 5. Index 1 (the button) and index 0 (the root) are found by
     * binding tag, which is why the constructor clears only those two tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.cardView, 2);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.title, 3);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.description, 4);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.divider1, 5);
    }
    public final View.OnClickListener buttonClickListener;

    public ItemButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings
    private ItemButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (CardView) bindings[2]
            , (TextView) bindings[4]
            , (View) bindings[5]
            , (TextView) bindings[3]
            );
        ((Button) this.button).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        // Created before invalidateAll, because the pass that call schedules is what attaches this
        // listener to the button.
        buttonClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 4 is the click listener and id 17 the item; any other id returns false.
        if (4 == variableId) {
            this.mViewClickListener = (OnViewClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (17 == variableId) {
            this.mItem = (ErrorItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(17);
            requestRebind();
        }
        else {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits 0x1 and 0x2 from setVariable fail this test, so only the pass after invalidateAll
        // touches the button.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewUtilsKt.setOnClickListener((Button) this.button, buttonClickListener);
        }
    }

    @Override
    public final void onPositionClick(int sourceId , View view) {
        // sourceId is ignored because the button is the only source. The item may be null, and it
        // is forwarded unchanged whenever a listener is set.
        OnViewClickListener viewClickListener = (OnViewClickListener) mViewClickListener;
        ErrorItem item = (ErrorItem) mItem;

        if(viewClickListener!= null) {
            viewClickListener.onViewClicked(item);
        }
    }

    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewClickListener
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
