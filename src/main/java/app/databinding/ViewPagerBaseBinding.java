/*
 * Abstract data-binding base for a pager screen. Its constructor forwards the binding component,
 * root view and observed-field count to ViewDataBinding and keeps the ViewPager. Subclasses
 * implement setPagerViewModel to supply a BookingSearchViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.booking.BookingSearchViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nordaza.fitnessworld.views.TitleToolbar;

public abstract class ViewPagerBaseBinding extends ViewDataBinding {
  public final ViewPager viewPager;

  public ViewPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager, FloatingActionButton actionButton, TitleToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  public abstract void setPagerViewModel(BookingSearchViewModel viewModel);
}
