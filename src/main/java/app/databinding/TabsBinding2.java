/*
 * Abstract binding that exposes a ViewPager and a TabLayout, taken in that order by the
 * constructor and stored without any further setup.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding2 extends ViewDataBinding {
    public final ViewPager viewPager;
    public final TabLayout tabLayout;

    public TabsBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager viewPager, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
}
