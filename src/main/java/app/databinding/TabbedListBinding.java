/*
 * Concrete binding for a tabbed list layout with no bound variables or observables. It maps five
 * views, hands them to the TabsBinding superclass, and only clears its dirty flag when bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public class TabbedListBinding extends TabsBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;


    public TabbedListBinding(DataBindingComponent $component, View root) {
        // Collects five views: the root ConstraintLayout at index 0 and the id-mapped text, list,
        // tabs and button at indexes 1 to 4.
        this($component, root, ViewDataBinding.mapBindings($component, root, 5, null, viewIdMap));


    }



    private TabbedListBinding(DataBindingComponent $component, View root, Object[] objects) {
        super($component, root, 0, (ConstraintLayout) objects[0], (Button) objects[4], (RecyclerView) objects[2], (TabLayout) objects[3], (TextView) objects[1]);


        // Clears the tag on rootLayout and stores this binding on the root so it can be looked up
        // from the view.
        this.rootLayout.setTag(null);
        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdMap.put(com.nordaza.fitnessworld.R.id.textView, 1);
        viewIdMap.put(com.nordaza.fitnessworld.R.id.recycler_view, 2);
        viewIdMap.put(com.nordaza.fitnessworld.R.id.tab_layout, 3);
        viewIdMap.put(com.nordaza.fitnessworld.R.id.next_button, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing is bound. It keeps hasPendingBindings true until
            // the first executeBindings.
            dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is reported as handled, and the value is not stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag without writing to any view.
            this.dirtyFlags = 0;
        }
    }

}
