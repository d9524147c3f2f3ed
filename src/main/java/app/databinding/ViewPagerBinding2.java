/*
 * Abstract binding for a login screen with two view pagers, a tab strip, two login buttons and a
 * logo. It also has a LoginViewModel slot filled through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.login.callbacks.LoginViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerBinding2 extends ViewDataBinding {
  public LoginViewModel mViewModel;

  public final ConstraintLayout pageOverlay;

  public final Button loginButton;

  public final ImageView logoImage;

  public final ConstraintLayout loginPage;

  public final Button loginButton2;

  public final View centreButtonsDivider;

  public final ViewPager tabPager;

  public final ViewPager slideShow;

  public final ConstraintLayout touchArea;

  public final TabLayout tabs;

  /**
   * Several parameters are stored under other names: contentLayout becomes pageOverlay, formLayout
   * loginPage, topPager tabPager, viewPager slideShow, rootLayout touchArea and tabLayout tabs.
   * upLowSplit, bottomShadow, separator and warningIcon are not kept.
   */
  public ViewPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, Button loginButton, ImageView logoImage,
      Guideline upLowSplit, View bottomShadow, ConstraintLayout formLayout, Button loginButton2,
      View centreButtonsDivider, View separator, ViewPager topPager, ViewPager viewPager,
      ImageView warningIcon, ConstraintLayout rootLayout, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageOverlay = contentLayout;
    this.loginButton = loginButton;
    this.logoImage = logoImage;
    this.loginPage = formLayout;
    this.loginButton2 = loginButton2;
    this.centreButtonsDivider = centreButtonsDivider;
    this.tabPager = topPager;
    this.slideShow = viewPager;
    this.touchArea = rootLayout;
    this.tabs = tabLayout;
  }

  public abstract void setViewModel(LoginViewModel viewModel);

  /** The skip button and the views shown once the slides are through; LoginPageBinding finds them by id. */
  public Button skipButton;
  /**
   * These four fields are not set by the constructor and stay null until assigned from outside.
   */
  public LinearLayout buttonContainer;
  public TextView welcomeText;
  public TextView signupText;
}
