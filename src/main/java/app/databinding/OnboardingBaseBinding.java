/*
 * Abstract data-binding base for a paged onboarding screen. Its constructor forwards the binding
 * component, root view and observed-field count to ViewDataBinding, and keeps the back button,
 * full-screen loading view, page indicator and no-swipe pager in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.pixelcan.inkpageindicator.InkPageIndicator;
import com.nordaza.core.views.FullscreenLoadingView;
import com.nordaza.fitnessworld.views.NoSwipeViewPager;

public abstract class OnboardingBaseBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final FullscreenLoadingView loadingView;

  public final InkPageIndicator pageIndicator;

  public final NoSwipeViewPager pager;

  public OnboardingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, FullscreenLoadingView loadingView, InkPageIndicator pageIndicator,
      NoSwipeViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.loadingView = loadingView;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
  }
}
