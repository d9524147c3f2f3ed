package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.login.callbacks.LoginViewModel;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the login screen with two pagers and a tab layout. viewModel is the only variable and
 * stays null until assigned.
 */
public abstract class ViewPagerBinding2 extends ViewDataBinding {
  public LoginViewModel mViewModel;

  public final ConstraintLayout contentLayout;

  public final Button loginButton;

  public final ImageView logoImage;

  public final ConstraintLayout formLayout;

  public final Button loginButton2;

  public final View centreButtonsDivider;

  public final ViewPager topPager;

  public final ViewPager viewPager;

  public final ConstraintLayout rootLayout;

  public final TabLayout tabLayout;

  /**
   * Views must be passed in exactly this order. Several parameters share a type (ConstraintLayout,
   * Button, ViewPager), so a swap still compiles but wires the wrong view.
   */
  public ViewPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, Button loginButton, ImageView logoImage,
      Guideline upLowSplit, View bottomShadow, ConstraintLayout formLayout, Button loginButton2,
      View centreButtonsDivider, View separator, ViewPager topPager, ViewPager viewPager,
      ImageView warningIcon, ConstraintLayout rootLayout, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.loginButton = loginButton;
    this.logoImage = logoImage;
    this.formLayout = formLayout;
    this.loginButton2 = loginButton2;
    this.centreButtonsDivider = centreButtonsDivider;
    this.topPager = topPager;
    this.viewPager = viewPager;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(LoginViewModel viewModel);
}
