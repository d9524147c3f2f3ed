/*
 * Binds a ChallengeListViewModel, set as variable 17, to an EmptyRecyclerView. The model's
 * observable item list and item binding become the adapter, and its layout config becomes the item
 * decoration. Bit 0x1 marks a change in the observed list, 0x2 a new model and 0x4 invalidateAll.
 * executeBindings re-reads the model on any of them and re-registers the list in slot 0. It
 * re-applies the decoration only when the model was set or everything was invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.bindings.RecyclerViewExtensionsKt;
import app.challenges.ChallengeListViewModel;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.widgets.EmptyRecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import androidx.recyclerview.widget.RecyclerView;

public class EmptyRecyclerBinding3 extends CenterBaseBinding {

  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // The included toolbar is found by id at binding index 2 and handed to the base class.
    viewIdMap.put(R.id.include_toolbar, 2);
  }

  @NonNull
  public final EmptyRecyclerView recyclerView;

  public long mDirtyFlags = -1L;

  public EmptyRecyclerBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private EmptyRecyclerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, used for the observed item list.
    super(bindingComponent, root, 1,
        (View) bindings[2]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The recycler view is the tagged view at binding index 1.
    this.recyclerView = (EmptyRecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCenterModelItems((androidx.databinding.ObservableList<Object>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCenterModelItems(androidx.databinding.ObservableList<Object> CenterModelItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (17 == variableId) {
      bindCenter((ChallengeListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void bindCenter(@Nullable ChallengeListViewModel CenterModel) {
    this.mCenterModel = CenterModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableList<Object> centerModelItems = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding centerModelAdapter = null;
    RecyclerView.ItemDecoration centerModelLayoutConfig = null;

    ChallengeListViewModel centerModel = mCenterModel;


    // All three getters are read whenever any bit is set, even when only the list changed.
    if ((dirtyFlags & 0x7L) != 0) {




        if (centerModel != null) {
          // read centerModel.items
          centerModelItems = centerModel.getItems();
          // read centerModel.adapter
          centerModelAdapter = centerModel.getAdapter();
          // read centerModel.layoutConfig
          centerModelLayoutConfig = centerModel.getLayoutConfig();
        }
        // Re-registering after each read moves observation to the model's current list, or drops
        // it when the model is null.
        updateRegistration(0, centerModelItems);
    }
    // Example: a list change sets only 0x1, and 0x1 & 0x6 = 0, so the decoration is not
    // re-applied; a new model (0x2) re-applies it.
    if ((dirtyFlags & 0x6L) != 0) {

      RecyclerViewExtensionsKt.setItemDecoration(this.recyclerView, centerModelLayoutConfig);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Runs for list changes as well, so the adapter receives the updated list.
      BindingRecyclerViewAdapters.setAdapter(this.recyclerView, centerModelAdapter, centerModelItems, null, null, null, null);
    }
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
  public void invalidateAll() {
    synchronized (this) {
        // 0x4 matches both masks 0x7 and 0x6, so the first binding sets the decoration and the
        // adapter.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

}
