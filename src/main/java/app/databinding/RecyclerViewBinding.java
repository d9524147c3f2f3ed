/*
 * Abstract binding base for a layout with a RecyclerView. It keeps the list as a final field and
 * leaves subclasses to store and bind a BrandListViewModel through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.brands.BrandListViewModel;

public abstract class RecyclerViewBinding extends ViewDataBinding {

    public BrandListViewModel viewModel;
    public final RecyclerView recyclerView;

    public RecyclerViewBinding(Object bindingComponent, View root, int localFieldCount
        , View divider, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(BrandListViewModel viewModel);
}
