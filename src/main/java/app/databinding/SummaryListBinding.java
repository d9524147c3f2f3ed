/*
 * Binds a titled grid of training program categories. The model variable supplies a title, an item
 * decoration, an item layout mapping and an observable item list. A new model or a full refresh
 * updates all four, while a change inside the list only reapplies the RecyclerView adapter.
 * leftView is used as the RecyclerView and rightView as the title TextView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.RecyclerViewExtensionsKt;
import app.chart.GridSpacingDecoration;
import app.workout.ui.TrainingProgramCategoryViewModel;
import com.nordaza.fitnessworld.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class SummaryListBinding extends ItemBinding2 {

    /**
     * Bits: 0x1 means the item list changed, 0x2 a new model, 0x4 a full refresh; -1 marks
     * everything until the constructor resets it.
     */
    public long dirtyFlags = -1;

    public SummaryListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private SummaryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, for the observable item list; bindings[2] is the list view
        // and bindings[1] the title.
        super(bindingComponent, root, 1,
                (RecyclerView) bindings[2],
                (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.leftView.setTag(null);
        this.rightView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String modelTitle = null;
        // The cast throws ClassCastException if extra holds any other type.
        TrainingProgramCategoryViewModel extra0 = (TrainingProgramCategoryViewModel) this.extra;
        me.tatarka.bindingcollectionadapter2.ItemBinding modelItemBinding = null;
        ObservableList modelItems0 = null;
        GridSpacingDecoration modelItemDecoration = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Title and decoration depend only on the model, so a lone list change (flags 0x1)
            // skips them.
            if ((dirtyFlags & 0x6L) != 0 && extra0 != null) {
                // read model.title
                modelTitle = extra0.title;
                // read model.itemDecoration
                modelItemDecoration = extra0.itemDecoration;
            }
            // Items and item binding are read for any pending bit, because the adapter below needs
            // both even when only the list changed.
            if (extra0 != null) {
                // read model.itemBinding
                modelItemBinding = extra0.itemBinding;
                // read model.items
                modelItems0 = extra0.items;
            }
            // Slot 0 follows the current list; with no model, null is passed and the old list's
            // listener is removed.
            updateRegistration(0, modelItems0);


        }
        if ((dirtyFlags & 0x6L) != 0) {

            RecyclerViewExtensionsKt.setItemDecoration((RecyclerView) this.leftView, modelItemDecoration);
            TextViewBindingAdapter.setText((TextView) this.rightView, modelTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any bit in 0x7, for example flags 0x1 after an item is added, and reapplies
            // the current item binding and list.
            BindingRecyclerViewAdapters.setAdapter((RecyclerView) this.leftView, modelItemBinding, modelItems0,
                    null,
                    null,
                    null,
                    null);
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
            // 4 is bit 0x4, which both masks include, so the next pass rebinds everything.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelItems((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelItems(ObservableList modelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 17 is the model variable id; any other id is reported as not set.
        if (17 == variableId) {
            this.extra = (TrainingProgramCategoryViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
