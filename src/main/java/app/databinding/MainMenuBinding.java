/*
 * Base binding for the main menu, with fields filled once by the constructor and a view model left
 * to subclasses through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.home.HomeMenuViewModel;

import com.nordaza.fitnessworld.widgets.MainMenuRecyclerView;

/**
 * Base binding for the main menu layout. It exposes the container, the toolbar include and the menu list.
 */
public abstract class MainMenuBinding extends ViewDataBinding {
    public final FrameLayout containerLayout;
    public final View includeToolbar;
    public final MainMenuRecyclerView menuRecyclerView;
    /**
     * Not assigned anywhere in this class.
     */
    public HomeMenuViewModel viewModel;

    public MainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerLayout,
            View divider, MainMenuRecyclerView menuRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        // includeToolbar receives the constructor argument named divider.
        this.includeToolbar = divider;
        this.menuRecyclerView = menuRecyclerView;
    }

    /**
     * Subclasses decide how a new view model is stored and bound.
     */
    public abstract void setViewModel(HomeMenuViewModel viewModel);
}
