/*
 * Holds the app bar, floating action button, view pager, tab layout and title toolbar of the
 * tabbed booking layout, plus a page model field; each subclass decides how setPageModel stores
 * and binds the model.
 */
package bindings;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import app.booking.ui.ActivityCentersLoader;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.nordaza.fitnessworld.views.TitleToolbar;

/**
 * Base of the tabbed booking screen binding.
 */
public abstract class MainBaseBinding extends ViewDataBinding {
    public AppBarLayout appBar;
    public FloatingActionButton fab;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public TitleToolbar toolbar;
    public ActivityCentersLoader pageModel;

    public MainBaseBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, FloatingActionButton fab, ViewPager pager, TabLayout tabLayout, TitleToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.fab = fab;
        // The pager argument is stored as viewPager, and the other views keep their own names.
        this.viewPager = pager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    public abstract void setPageModel(ActivityCentersLoader pageModel);

    /** The activity sets its view model under the variable name viewModel (BR id 17). */
    public void setViewModel(ActivityCentersLoader viewModel) {
        // This setter only forwards, so both setter names reach the same abstract setPageModel,
        // and only that method writes the pageModel field.
        setPageModel(viewModel);
    }
}
