/*
 * Concrete binding for the class booking screen. It maps the inflated view tree into a 22-slot
 * array, hands the typed views to ClassBookingBinding, and keeps them in step with a
 * ClassBookingViewModel. Setting the view model, or a change to its label LiveData, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then reads and clears those bits under the
 * lock and refreshes only the views they cover. Five reusable click listener objects point at the
 * current view model: four post a BookingType event and one resets the filters and starts a new
 * search.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.callbacks.SingleUseValue;
import kotlin.collections.EmptyList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.touch.ViewUtilsKt;
import kotlin.Unit;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.booking.BookingType;
import com.nordaza.fitnessworld.booking.newbookingsearch.ClassBookingViewModel;

public class ClassBookingBinding2 extends ClassBookingBinding {
  /**
   * Maps layout ids to slots in the bindings array for views without binding expressions; slots 8
   * to 21 come from this table, and the lower slots hold the root and the views that carry
   * expressions.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.empty_view, 8);
    sViewsWithIds.put(R.id.no_centers_selected_view, 9);
    sViewsWithIds.put(R.id.welcome_view, 10);
    sViewsWithIds.put(R.id.recycler_view, 11);
    sViewsWithIds.put(R.id.top_layout, 12);
    sViewsWithIds.put(R.id.activity_select_button, 13);
    sViewsWithIds.put(R.id.activity_title_top, 14);
    sViewsWithIds.put(R.id.activity_title_bottom, 15);
    sViewsWithIds.put(R.id.center_select_button, 16);
    sViewsWithIds.put(R.id.center_title_top, 17);
    sViewsWithIds.put(R.id.center_title_bottom, 18);
    sViewsWithIds.put(R.id.day_select_card, 19);
    sViewsWithIds.put(R.id.instructor_select_card, 20);
    sViewsWithIds.put(R.id.result_count_layout, 21);
  }

  // listeners, created lazily and pointed at the current view model
  public DayClickListener mViewModelShowDayPopupAndroidViewViewOnClickListener;
  public ActivityClickListener mViewModelShowActivityPopupAndroidViewViewOnClickListener;
  public SearchClickListener mViewModelSearchAndroidViewViewOnClickListener;
  public CenterClickListener mViewModelShowCenterPopupAndroidViewViewOnClickListener;
  public BuddyClickListener mViewModelShowBuddyPopupAndroidViewViewOnClickListener;

  /**
   * Pending work as bits: 0x1 means the label LiveData changed, 0x2 the view model was replaced
   * and 0x4 a full rebind. Starting at -1 sets every bit, so nothing is skipped before the first
   * pass.
   */
  public long mDirtyFlags = -1L;

  public final LinearLayout resultsLayout;
  public final LinearLayout contentLayout2;

  public ClassBookingBinding2(DataBindingComponent bindingComponent, View root) {
    // 22 is the total slot count: 8 expression-bearing views plus the 14 ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }

  private ClassBookingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 matches the single observed field, the label LiveData that
    // executeBindings registers under id 0.
    super(bindingComponent, root, 1, (CardView) bindings[13], (TextView) bindings[15],
        (TextView) bindings[14], (Button) bindings[5], (CardView) bindings[16],
        (TextView) bindings[18], (TextView) bindings[17], (TextView) bindings[7],
        (Button) bindings[4], (CardView) bindings[19], (View) bindings[8],
        (CardView) bindings[20], (View) bindings[9], (RecyclerView) bindings[11],
        (TextView) bindings[6], (LinearLayout) bindings[21], (ConstraintLayout) bindings[12],
        (View) bindings[10]);
    // mapBindings found these views by their binding tags; the tags are cleared now that the views
    // are held directly.
    this.bookButton.setTag(null);
    this.durationText.setTag(null);
    this.cancelButton.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    this.resultsLayout = (LinearLayout) bindings[2];
    this.resultsLayout.setTag(null);
    this.contentLayout2 = (LinearLayout) bindings[3];
    this.contentLayout2.setTag(null);
    this.emptyText.setTag(null);
    // Storing the binding under R.id.dataBinding lets the data binding library find this binding
    // from the root view.
    root.setTag(R.id.dataBinding, this);
    // Marks everything dirty so the first pass binds all views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 4 is the full rebind bit. The 0x7 and 0x6 masks in executeBindings both include it, so
      // every view group is refreshed.
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means executeBindings still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 17 is the one variable id this binding accepts, for the view model; any other id is reported
    // back as not set.
    if (17 == variableId) {
      setViewModel((ClassBookingViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(ClassBookingViewModel ViewModel) {
    // The field is written outside the lock, then bit 0x2 marks the listeners and the label for
    // refresh.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding that variable 17 changed, before the rebind is scheduled.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the label LiveData, is observed; any other id returns false, so no
    // rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelNoResultsText((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelNoResultsText(androidx.lifecycle.LiveData ViewModelNoResultsText, int fieldId) {
    // field id 0 stands for a change of the whole observed value
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x1 refreshes only the label text, because the listener block tests 0x6, which
        // excludes it.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    LiveData viewModelNoResultsText = null;
    String viewModelNoResultsTextGet = null;
    DayClickListener viewModelShowDayPopupAndroidViewViewOnClickListener = null;
    ActivityClickListener viewModelShowActivityPopupAndroidViewViewOnClickListener = null;
    SearchClickListener viewModelSearchAndroidViewViewOnClickListener = null;
    CenterClickListener viewModelShowCenterPopupAndroidViewViewOnClickListener = null;
    BuddyClickListener viewModelShowBuddyPopupAndroidViewViewOnClickListener = null;
    ClassBookingViewModel viewModel = null;

    // Reading and zeroing the flags together under the lock means a change arriving during this
    // pass sets fresh bits and triggers its own rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
      viewModel = this.mViewModel;
    }
    // 0x7 covers all three bits, so the label is re-read on every dirty pass.
    if ((dirtyFlags & 0x7L) != 0) {


      // Listeners are repointed only when the view model changed or on a full rebind; a label-only
      // change (0x1) skips this block.
      if ((dirtyFlags & 0x6L) != 0) {
        // With a null view model all five listener locals stay null, so null is passed to
        // setOnClickListener for each view below.
        if (viewModel != null) {
          // Each listener object is created once and reused; only its value field moves to the
          // current view model.
          viewModelShowDayPopupAndroidViewViewOnClickListener = mViewModelShowDayPopupAndroidViewViewOnClickListener;
          if (viewModelShowDayPopupAndroidViewViewOnClickListener == null) {
            viewModelShowDayPopupAndroidViewViewOnClickListener = new DayClickListener();
            mViewModelShowDayPopupAndroidViewViewOnClickListener = viewModelShowDayPopupAndroidViewViewOnClickListener;
          }

          viewModelShowDayPopupAndroidViewViewOnClickListener.value = viewModel;
          viewModelShowActivityPopupAndroidViewViewOnClickListener = mViewModelShowActivityPopupAndroidViewViewOnClickListener;
          if (viewModelShowActivityPopupAndroidViewViewOnClickListener == null) {
            viewModelShowActivityPopupAndroidViewViewOnClickListener = new ActivityClickListener();
            mViewModelShowActivityPopupAndroidViewViewOnClickListener = viewModelShowActivityPopupAndroidViewViewOnClickListener;
          }

          viewModelShowActivityPopupAndroidViewViewOnClickListener.value = viewModel;
          viewModelSearchAndroidViewViewOnClickListener = mViewModelSearchAndroidViewViewOnClickListener;
          if (viewModelSearchAndroidViewViewOnClickListener == null) {
            viewModelSearchAndroidViewViewOnClickListener = new SearchClickListener();
            mViewModelSearchAndroidViewViewOnClickListener = viewModelSearchAndroidViewViewOnClickListener;
          }

          viewModelSearchAndroidViewViewOnClickListener.value = viewModel;
          viewModelShowCenterPopupAndroidViewViewOnClickListener = mViewModelShowCenterPopupAndroidViewViewOnClickListener;
          if (viewModelShowCenterPopupAndroidViewViewOnClickListener == null) {
            viewModelShowCenterPopupAndroidViewViewOnClickListener = new CenterClickListener();
            mViewModelShowCenterPopupAndroidViewViewOnClickListener = viewModelShowCenterPopupAndroidViewViewOnClickListener;
          }

          viewModelShowCenterPopupAndroidViewViewOnClickListener.value = viewModel;
          viewModelShowBuddyPopupAndroidViewViewOnClickListener = mViewModelShowBuddyPopupAndroidViewViewOnClickListener;
          if (viewModelShowBuddyPopupAndroidViewViewOnClickListener == null) {
            viewModelShowBuddyPopupAndroidViewViewOnClickListener = new BuddyClickListener();
            mViewModelShowBuddyPopupAndroidViewViewOnClickListener = viewModelShowBuddyPopupAndroidViewViewOnClickListener;
          }

          viewModelShowBuddyPopupAndroidViewViewOnClickListener.value = viewModel;
        }
      }


      // getLabelText supplies the LiveData whose string fills emptyText.
      if (viewModel != null) {
        viewModelNoResultsText = viewModel.getLabelText();
      }
      // Re-registering under id 0 drops the observer on any previous LiveData and observes the new
      // one, or none when it is null, so later changes reach onFieldChange.
      updateLiveDataRegistration(0, viewModelNoResultsText);


      if (viewModelNoResultsText != null) {
        // A LiveData with no value yet yields null here, and null is what setText receives.
        viewModelNoResultsTextGet = (String) viewModelNoResultsText.getValue();
      }
    }
    // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 is non-zero, so the five views
    // get their listeners. After a label change alone the flags are 0x1, and this block is
    // skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      // Wiring: bookButton posts BUDDY, durationText runs the search reset, cancelButton posts
      // DAY, resultsLayout posts ACTIVITY and contentLayout2 posts CENTER.
      ViewUtilsKt.setOnClickListener(this.bookButton, viewModelShowBuddyPopupAndroidViewViewOnClickListener);
      ViewUtilsKt.setOnClickListener(this.durationText, viewModelSearchAndroidViewViewOnClickListener);
      ViewUtilsKt.setOnClickListener(this.cancelButton, viewModelShowDayPopupAndroidViewViewOnClickListener);
      ViewUtilsKt.setOnClickListener(this.resultsLayout, viewModelShowActivityPopupAndroidViewViewOnClickListener);
      ViewUtilsKt.setOnClickListener(this.contentLayout2, viewModelShowCenterPopupAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Runs on any dirty bit, including 0x1 from the LiveData alone.
      TextViewBindingAdapter.setText(this.emptyText, viewModelNoResultsTextGet);
    }
  }

  /**
   * Posts BookingType.DAY, wrapped in a new SingleUseValue, to the view model's booking type
   * events. executeBindings sets value before it attaches the listener, so value is not null on a
   * click.
   */
  public static class DayClickListener implements View.OnClickListener {
    public ClassBookingViewModel value;

    @Override
    public void onClick(View view) {
      this.value.getBookingTypeEvents().setValue(new SingleUseValue<>(BookingType.DAY));
    }
  }
  /**
   * Same as DayClickListener, but posts BookingType.ACTIVITY.
   */
  public static class ActivityClickListener implements View.OnClickListener {
    public ClassBookingViewModel value;

    @Override
    public void onClick(View view) {
      this.value.getBookingTypeEvents().setValue(new SingleUseValue<>(BookingType.ACTIVITY));
    }
  }
  /**
   * Results, the activity, instructor and center filters, and paging are all cleared before
   * startSearch runs. The activity, center and day titles are updated only after the search has
   * started.
   */
  public static class SearchClickListener implements View.OnClickListener {
    public ClassBookingViewModel value;

    @Override
    public void onClick(View view) {
      ClassBookingViewModel viewModel = this.value;
      // reset the filters and start a fresh search
      viewModel.clearResults();
      viewModel.setActivityFilter(null, false);
      viewModel.setInstructorFilter(null, false);
      viewModel.setCenterFilter(EmptyList.INSTANCE, false);
      viewModel.resetPaging();
      // searchEvent gets a new Unit event and searchResults is set to null before startSearch
      // runs.
      viewModel.searchEvent.setValue(new SingleUseValue<>(Unit.INSTANCE));
      viewModel.searchResults.setValue(null);
      viewModel.startSearch();
      viewModel.updateActivityTitle();
      viewModel.updateCenterTitle();
      viewModel.updateDayTitle();
    }
  }
  /**
   * Same as DayClickListener, but posts BookingType.CENTER.
   */
  public static class CenterClickListener implements View.OnClickListener {
    public ClassBookingViewModel value;

    @Override
    public void onClick(View view) {
      this.value.getBookingTypeEvents().setValue(new SingleUseValue<>(BookingType.CENTER));
    }
  }
  /**
   * Same as DayClickListener, but posts BookingType.BUDDY.
   */
  public static class BuddyClickListener implements View.OnClickListener {
    public ClassBookingViewModel value;

    @Override
    public void onClick(View view) {
      this.value.getBookingTypeEvents().setValue(new SingleUseValue<>(BookingType.BUDDY));
    }
  }
}
