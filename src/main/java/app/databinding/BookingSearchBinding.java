package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import app.booking.search.SavedSearchViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nordaza.fitnessworld.views.TitleToolbar;

/**
 * Base of the booking search screen binding.
 */
public abstract class BookingSearchBinding extends ViewDataBinding {
    public ViewPager pager;
    public FloatingActionButton saveSearch;
    public TitleToolbar toolbar;
    public SavedSearchViewModel viewModel;
    /** The save-search button under the name the screen's observers read it (the same view as saveSearch). */
    public FloatingActionButton saveSearchButton;

    public BookingSearchBinding(Object bindingComponent, View root, int localFieldCount, ViewPager pager, FloatingActionButton saveSearch, TitleToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
        this.saveSearch = saveSearch;
        this.saveSearchButton = saveSearch;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(SavedSearchViewModel viewModel);
}
