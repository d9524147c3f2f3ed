/*
 * Abstract binding base that keeps a ViewPager and a TabLayout as public final fields, set once by
 * the constructor from the views subclasses pass in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding2 extends ViewDataBinding {
    public final ViewPager pager;
    public final TabLayout tabLayout;

    public TabbedPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager pager
        , TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tabLayout = tabLayout;
    }
}
