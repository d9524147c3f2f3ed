/*
 * Binding for a layout with a RecyclerView, an InkPageIndicator and a ProgressBar, which the
 * constructor passes to PagerIndicatorBinding from mapped slots. No data is bound: executeBindings
 * only clears the pending flag. The one accepted variable, id 17, is only cast to
 * SavedSearchViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pixelcan.inkpageindicator.InkPageIndicator;
import com.nordaza.fitnessworld.R;

import app.booking.search.SavedSearchViewModel;

public class PagedListBinding extends PagerIndicatorBinding  {

    /**
     * Maps the ids to slots 1 to 3; slot 0 is the root ConstraintLayout, whose tag is cleared.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.recycler_view, 1);
        viewIds.put(R.id.page_indicator, 2);
        viewIds.put(com.nordaza.fitnessworld.R.id.progress_bar, 3);
    }
    public long dirtyFlags = -1L;

    public PagedListBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, the recycler, the indicator and the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private PagedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (InkPageIndicator) bindings[2]
                , (ProgressBar) bindings[3]
                , (RecyclerView) bindings[1]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 only marks a pass as pending for hasPendingBindings.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (17 == variableId) {
            // The cast throws ClassCastException when id 17 carries another type, while a null
            // value passes. Any other id returns false.
            SavedSearchViewModel viewModel = (SavedSearchViewModel) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
