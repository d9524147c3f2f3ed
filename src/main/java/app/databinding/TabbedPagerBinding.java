/*
 * Abstract base holding an onboarding screen's app bar, tab layout, pager, action button and root
 * layout. It also carries two bindable properties: the OnboardingViewModel and an
 * OnboardingListener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.nordaza.fitnessworld.views.NoSwipeViewPager;

import app.onboarding.OnboardingViewModel;

public abstract class TabbedPagerBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final NoSwipeViewPager pager;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * Only viewModel has an abstract setter; tabListener is a public field with no setter declared
     * in this class.
     */
    @Bindable
    public OnboardingViewModel.OnboardingListener tabListener;
    @Bindable
    public OnboardingViewModel viewModel;

    /**
     * Arguments are positional; appBar, rootLayout, actionButton, pager and tabLayout must be
     * passed in that order.
     */
    public TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, ConstraintLayout rootLayout, Button actionButton, NoSwipeViewPager pager, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);
}
