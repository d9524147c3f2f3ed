/*
 * Abstract base for a list screen, holding a recycler view, its scroll container, a nested toolbar
 * binding and the bindable ActivityListViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.ui.ActivityListViewModel;

public abstract class ListScreenBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * The toolbar is itself a binding (ShapeItemBinding), so its views are reached through it
     * rather than directly.
     */
    @NonNull
    public final ShapeItemBinding toolbarLayout;

    @Bindable
    public ActivityListViewModel viewModel;

    public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeItemBinding toolbarLayout, View dividerView, RecyclerView listView, NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.listView = listView;
        this.scrollView = scrollView;
    }

    /**
     * Abstract, so the model can be set through this base type.
     */
    public abstract void setViewModel(@Nullable ActivityListViewModel viewModel);
}
