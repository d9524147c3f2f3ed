/*
 * Binding for a screen driven by a TestimonialsViewModel. Two ObservableBoolean fields of the view
 * model control visibility: one for the title and list, the other for emptyText. setViewModel, or
 * a change to either boolean, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then re-reads only the fields whose bits are set and updates visibility to match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.TestimonialsViewModel;
import app.touch.ViewUtilsKt;
import com.nordaza.fitnessworld.R;

public class HomeBinding extends ScreenBinding {
  /**
   * Slots 4 to 7 come from these ids; slots 0 to 3 are the root layout and the three views with
   * binding expressions.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.scroll_view, 4);
    sViewsWithIds.put(R.id.testimonials, 5);
    sViewsWithIds.put(R.id.gray_title, 6);
    sViewsWithIds.put(R.id.find_pt_package, 7);
  }

  /**
   * Bits: 0x1 means hasTestimonials changed, 0x2 loggedIn changed, 0x4 the view model was replaced
   * and 0x8 a full rebind. -1 sets them all for the first pass.
   */
  public long mDirtyFlags = -1L;

  public HomeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 local fields are hasTestimonials under id 0 and loggedIn under id 1.
    super(bindingComponent, root, 2, (TextView) bindings[2], (RecyclerView) bindings[3],
        (Button) bindings[7], (TextView) bindings[6], (TextView) bindings[1],
        (NestedScrollView) bindings[4], (ConstraintLayout) bindings[5]);
    this.titleText.setTag(null);
    this.itemList.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.emptyText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 8 is the full rebind bit; it is included in both the 0xd and 0xe masks, so both view
      // groups refresh.
      mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (17 == variableId) {
      setViewModel((TestimonialsViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(TestimonialsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 is in both the 0xd and 0xe masks, so a new view model refreshes every view.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Id 0 is hasTestimonials and id 1 is loggedIn; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelHasTestimonials((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelLoggedIn((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelHasTestimonials(ObservableBoolean ViewModelHasTestimonials, int fieldId) {
    // field id 0 stands for a change of the whole observed value
    if (fieldId == 0) {
      synchronized(this) {
        // 0x1 falls only in the 0xd mask, so only the title and list visibility is recomputed.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoggedIn(ObservableBoolean ViewModelLoggedIn, int fieldId) {
    // Same rule as the handler above, but 0x2 falls only in the 0xe mask, so only emptyText is
    // recomputed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    boolean viewModelHasTestimonialsGet = false;
    boolean viewModelLoggedInGet = false;
    ObservableBoolean viewModelHasTestimonials = null;
    ObservableBoolean viewModelLoggedIn = null;
    TestimonialsViewModel viewModel = null;

    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
      viewModel = this.mViewModel;
    }
    // 0xf matches any of the four bits.
    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd is 0x8 | 0x4 | 0x1: a full rebind, a new view model or a hasTestimonials change.
      if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          viewModelHasTestimonials = viewModel.hasTestimonials;
        }
        // Re-registering id 0 moves the observer to the current ObservableBoolean, or drops it
        // when the view model is null.
        updateRegistration(0, viewModelHasTestimonials);


        if (viewModelHasTestimonials != null) {
          // With no view model the value stays false, which hides the title and list.
          viewModelHasTestimonialsGet = viewModelHasTestimonials.get();
        }
      }
      // 0xe is 0x8 | 0x4 | 0x2: a full rebind, a new view model or a loggedIn change.
      if ((dirtyFlags & 0xeL) != 0) {


        if (viewModel != null) {
          viewModelLoggedIn = viewModel.loggedIn;
        }
        updateRegistration(1, viewModelLoggedIn);


        if (viewModelLoggedIn != null) {
          viewModelLoggedInGet = viewModelLoggedIn.get();
        }
      }
    }
    // Example: a loggedIn change leaves only 0x2 set. 0x2 & 0xd is 0, so titleText and itemList
    // keep their state, while 0x2 & 0xe is non-zero, so emptyText is updated.
    if ((dirtyFlags & 0xdL) != 0) {
      ViewUtilsKt.setVisible(this.titleText, viewModelHasTestimonialsGet);
      ViewUtilsKt.setVisible(this.itemList, viewModelHasTestimonialsGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // emptyText follows loggedIn, not hasTestimonials.
      ViewUtilsKt.setVisible(this.emptyText, viewModelLoggedInGet);
    }
  }
}
