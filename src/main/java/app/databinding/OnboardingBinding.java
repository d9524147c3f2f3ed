/*
 * Abstract binding for an onboarding screen that exposes the view pager, image switcher and button
 * to its subclass and callers. The guideline passed to the constructor is not kept as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageSwitcher;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.views.NoSwipeViewPager;

public abstract class OnboardingBinding extends ViewDataBinding {
    public final NoSwipeViewPager viewPager;
    public final ImageSwitcher imageSwitcher;
    public final Button button;

    public OnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button, Guideline guideline, ImageSwitcher imageSwitcher
        , NoSwipeViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.imageSwitcher = imageSwitcher;
        this.viewPager = viewPager;
    }
}
