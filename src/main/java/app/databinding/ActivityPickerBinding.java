/*
 * Keeps an activity picker screen in step with an ActivityPickerViewModel and the hosting
 * ActivitiesGroupsListActivity. Three observables on the model (the selected-state boolean, the
 * count text and the item list) are registered under local ids 0 to 2 and mark bits 0x1, 0x2 and
 * 0x4 when they change. setModel marks 0x10, setActivity 0x8 and invalidateAll 0x20.
 * executeBindings takes and clears those bits, rereads only what they cover, and updates the list,
 * its decoration, the visibility of the content layout and click target, the title text and the
 * save click handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ObservableList;
import app.bindings.RecyclerViewExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.dialog.Diffable;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import app.touch.ViewUtilsKt;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.booking.activitypicker.ActivitiesGroupsListActivity;
import com.nordaza.fitnessworld.booking.activitypicker.ActivityPickerViewModel;

public class ActivityPickerBinding extends ActivitiesGroupsListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives the include_toolbar and background_dimmer views slots 5 and 6 of the 7-entry array from
   * mapBindings.
   */
  public static final SparseIntArray activityPickerViewIds = new SparseIntArray();

  static {
    activityPickerViewIds.put(R.id.include_toolbar, 5);
    activityPickerViewIds.put(R.id.background_dimmer, 6);
  }

  // listeners
  public ActivityClickListener mActivityOnSaveClick;

  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final RecyclerView activitiesList;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleView;

  public ActivityPickerBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // the views are mapped once and handed to the private constructor
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, activityPickerViewIds));
  }

  private ActivityPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The three local fields match registration ids 0 to 2. Slots 6, 5 and 2 go to the parent,
    // while slots 1, 3 and 4 are kept here.
    super(bindingComponent, root, 3, (View) bindings[6], (View) bindings[5], (View) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.activitiesList = (RecyclerView) bindings[1];
    this.activitiesList.setTag(null);
    this.contentLayout = (ConstraintLayout) bindings[3];
    this.contentLayout.setTag(null);
    this.titleView = (TextView) bindings[4];
    this.titleView.setTag(null);
    this.clickTarget.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 is the full refresh bit, and every mask in executeBindings includes it.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 2 carries the activity and id 17 the model; any other id returns false.
    if (2 == variableId) {
      setActivity((ActivitiesGroupsListActivity) variable);
    } else if (17 == variableId) {
      setModel((ActivityPickerViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable ActivitiesGroupsListActivity Activity) {
    this.mActivity = Activity;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setModel(@Nullable ActivityPickerViewModel Model) {
    this.mModel = Model;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids match the updateRegistration slots: 0 for hasSelectedItems, 1 for selectedCount, 2 for
    // itemsList.
    switch (localFieldId) {
      case 0:
        return onChangeModelHasSelectedItems((ObservableBoolean) object, fieldId);
      case 1:
        return onChangeModelSelectedCount((ObservableField<String>) object, fieldId);
      case 2:
        return onChangeModelItemsList((ObservableList) object, fieldId);
    }
    return false;
  }

  // field id 0 stands for any change of the observable
  private boolean onChangeModelHasSelectedItems(ObservableBoolean ModelHasSelectedItems, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelSelectedCount(ObservableField<String> ModelSelectedCount, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelItemsList(ObservableList ModelItemsList, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ActivitiesGroupsListActivity activity = mActivity;
    ActivityPickerViewModel model = mModel;
    ActivityClickListener activityOnSaveClick = null;
    boolean modelHasSelectedItemsGet = false;
    ObservableBoolean modelHasSelectedItems = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<Diffable> modelItemBinding = null;
    ObservableList modelItemsList = null;
    ObservableField<String> modelSelectedCount = null;
    String modelSelectedCountValue = null;
    RecyclerView.ItemDecoration modelSelectionTracker = null;

    // Only the activity bit or a full refresh (0x28) rebuilds the handler, and only when an
    // activity exists. With a null activity the local stays null and the content layout gets a
    // null listener below.
    if ((dirtyFlags & 0x28L) != 0 && activity != null) {
      // one click listener is kept and pointed at the current activity
      activityOnSaveClick = mActivityOnSaveClick;
      if (activityOnSaveClick == null) {
        activityOnSaveClick = new ActivityClickListener();
        mActivityOnSaveClick = activityOnSaveClick;
      }
      activityOnSaveClick.activity = activity;
    }
    // 0x37 covers every bit except the activity's 0x8, so a pass started only by setActivity skips
    // all model reads. Example: a new count sets 0x2; 0x2 & 0x31 is 0 and 0x2 & 0x32 is 0x2, so
    // only the title text is refreshed.
    if ((dirtyFlags & 0x37L) != 0) {

      if ((dirtyFlags & 0x31L) != 0) {

        if (model != null) {
          // read model.hasSelectedItems
          modelHasSelectedItems = model.hasSelectedItems;
        }
        updateRegistration(0, modelHasSelectedItems);

        if (modelHasSelectedItems != null) {
          // read model.hasSelectedItems.get()
          modelHasSelectedItemsGet = modelHasSelectedItems.get();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {

        if (model != null) {
          // read model.itemBinding
          modelItemBinding = model.itemBinding;
          // read model.itemsList
          modelItemsList = model.itemsList;
        }
        // Only the list is registered. itemBinding is read alongside it but reread only when the
        // list, the model or everything changes.
        updateRegistration(2, modelItemsList);
      }
      if ((dirtyFlags & 0x32L) != 0) {

        if (model != null) {
          // read model.selectedCount
          modelSelectedCount = model.selectedCount;
        }
        updateRegistration(1, modelSelectedCount);

        if (modelSelectedCount != null) {
          // read model.selectedCount.get()
          modelSelectedCountValue = modelSelectedCount.get();
        }
      }
      // selectionTracker is not observed, so it changes only with a new model or a full refresh.
      if ((dirtyFlags & 0x30L) != 0) {

        if (model != null) {
          // read model.selectionTracker
          modelSelectionTracker = model.selectionTracker;
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x30L) != 0) {

      RecyclerViewExtensionsKt.setItemDecoration(this.activitiesList, modelSelectionTracker);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      // The list and its item binding are handed over together whenever the list changes, with the
      // remaining options left null.
      BindingRecyclerViewAdapters.setAdapter(this.activitiesList, modelItemBinding, modelItemsList, null, null, null, null);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      // The selected-state boolean drives both the content layout and the click target, and stays
      // false when there is no model.
      ViewUtilsKt.setVisible(this.contentLayout, modelHasSelectedItemsGet);
      ViewUtilsKt.setVisible(this.clickTarget, modelHasSelectedItemsGet);
    }
    if ((dirtyFlags & 0x28L) != 0) {

      ViewUtilsKt.setOnClickListener(this.contentLayout, activityOnSaveClick);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      TextViewBindingAdapter.setText(this.titleView, modelSelectedCountValue);
    }
  }

  public static class ActivityClickListener implements View.OnClickListener {
    public ActivitiesGroupsListActivity activity;

    @Override
    public void onClick(View arg0) {
      // Forwards the clicked view to the activity stored by executeBindings; the listener is only
      // created once an activity is present.
      this.activity.onSaveClick(arg0);
    }
  }
}
