/*
 * Abstract binding for a toolbar screen with a list. It keeps only the RecyclerView, not the app
 * bar or toolbar it receives, and holds a TorreRexViewModel that subclasses set through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.nordaza.fitnessworld.views.TitleToolbar;

import torrerex.TorreRexViewModel;

public abstract class ToolbarRecyclerBinding3 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public TorreRexViewModel mViewModel;

    public ToolbarRecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar, RecyclerView recyclerView, TitleToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(TorreRexViewModel ViewModel);
}
