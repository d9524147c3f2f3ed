/*
 * Abstract binding that holds a ViewPager and the TabLayout shown with it, passing the root and
 * listener-slot count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * Both views are annotated non-null and are stored under their own argument names.
     */
    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           ViewPager pager, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tabLayout = tabLayout;
    }
}
