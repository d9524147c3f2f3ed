/*
 * Abstract binding base for a tabbed screen. The constructor receives an app bar, a floating
 * button, a view pager, a tab layout and a toolbar, but keeps only the pager and the tabs.
 * setPageModel is left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.nordaza.fitnessworld.views.TitleToolbar;

import app.booking.ui.ActivityCentersLoader;

public abstract class TabbedPagerBinding3 extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public TabbedPagerBinding3(Object obj, View view, int i, AppBarLayout appBarLayout,
                               FloatingActionButton floatingActionButton, ViewPager viewPager, TabLayout tabLayout,
                               TitleToolbar titleToolbar) {
        super(obj, view, i);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    public abstract void setPageModel(ActivityCentersLoader activityCentersLoader);
}
