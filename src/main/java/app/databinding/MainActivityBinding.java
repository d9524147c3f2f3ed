/*
 * Holds the main screen's app bar, toolbar, tab layout, pager and floating action button inside a
 * CoordinatorLayout root, and binds no data to them. viewIdMap assigns each of these view ids a
 * slot from 1 to 5 for mapBindings. The constructor casts those slots in the order the base class
 * expects. The flag methods only report whether a rebind is pending; executeBindings just clears
 * the flags.
 */
package app.databinding;

import bindings.MainBaseBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.TitleToolbar;
import app.booking.ui.ActivityCentersLoader;

public class MainActivityBinding extends MainBaseBinding {

  /**
   * Keys are view ids; values are slot indexes in the array from mapBindings.
   */
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.app_bar, 1);
    viewIdMap.put(R.id.toolbar, 2);
    viewIdMap.put(R.id.tab_layout, 3);
    viewIdMap.put(R.id.pager, 4);
    viewIdMap.put(R.id.new_booking, 5);
  }

  public long dirtyFlags;

  public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root at 0 and the five mapped views at 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  // Receives the views looked up once from the layout.
  private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base constructor's parameter order rather than slot order: slots 1, 5,
    // 4, 3, 2.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (FloatingActionButton) bindings[5], (ViewPager) bindings[4], (TabLayout) bindings[3], (TitleToolbar) bindings[2]);
    this.dirtyFlags = -1L;
    ((CoordinatorLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object object) {
    boolean variableSet = true;
    // Only variable id 17 is accepted. A value that is not an ActivityCentersLoader makes the cast
    // throw ClassCastException.
    if (17 == variableId) {
      ActivityCentersLoader pageModel = (ActivityCentersLoader) object;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public void setPageModel(ActivityCentersLoader pageModel) {
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 marks a full invalidation and keeps hasPendingBindings true until executeBindings
      // runs.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
