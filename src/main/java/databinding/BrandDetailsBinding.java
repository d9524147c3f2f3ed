/*
 * Stores the toolbar view and the RecyclerView handed to its constructor. viewModel starts null
 * and nothing here assigns it, because setViewModel is left to subclasses.
 */
package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.brands.BrandDetailViewModel;

/**
 * Base of the toolbar list binding.
 */
public abstract class BrandDetailsBinding extends ViewDataBinding {
    public View defaultToolbar;
    public RecyclerView recyclerView;
    public BrandDetailViewModel viewModel;

    public BrandDetailsBinding(Object bindingComponent, View root, int localFieldCount, View defaultToolbar, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.defaultToolbar = defaultToolbar;
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract, so each concrete binding decides how the view model reaches its layout.
     */
    public abstract void setViewModel(BrandDetailViewModel viewModel);
}
