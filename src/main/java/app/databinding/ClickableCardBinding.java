/*
 * Binds a card whose button click is reported with its loading item. The button gets a
 * PositionClickListener with id 1 that calls back into onPositionClick. That method reads the
 * current listener and item fields at click time and passes the item to the listener if one is
 * set. Variable 4 sets the listener (bit 0x1) and variable 17 sets the loading item (bit 0x2).
 * executeBindings only attaches the click listener when invalidateAll's bit 0x4 is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.listeners.OnViewClickListener;

import app.touch.ViewUtilsKt;
import listeners.PositionClickListener;
import ui.items.LoadingItem;

public class ClickableCardBinding extends ClickableCardBindingBase implements PositionClickListener.PositionClickCallback {

  /**
   * Maps view ids that have no binding expression to binding indexes 2 to 4, so mapBindings can
   * place them by id rather than by tag.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.nordaza.fitnessworld.R.id.title, 2);
    viewIdMap.put(R.id.description, 3);
    viewIdMap.put(R.id.divider1, 4);
  }

  public final View.OnClickListener mCallback1;

  public long mDirtyFlags = -1L;

  public ClickableCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five bindings: the root at 0, the tagged button at 1 and the three id-mapped views at 2 to
    // 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private ClickableCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (Button) bindings[1],
        (TextView) bindings[3],
        (View) bindings[4],
        (TextView) bindings[2]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((Button) this.button).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // This must be created before invalidateAll, because the rebind it triggers attaches this
    // listener to the button.
    mCallback1 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (4 == variableId) {
      this.mClickListener = (OnViewClickListener) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(4);
      super.requestRebind();
    }
    else if (17 == variableId) {
      this.mLoadingItem = (LoadingItem) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(17);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Setting the listener or item never reaches here, because onPositionClick reads them when the
    // click happens; only a full invalidation reattaches.
    if ((dirtyFlags & 0x4L) != 0) {

      ViewUtilsKt.setOnClickListener((Button) this.button, mCallback1);
    }
  }

  @Override
  public final void onPositionClick(int sourceId , View callbackArg_0) {
      // Reading the fields at click time means the most recently set variables apply. A null
      // listener drops the click, while a null item is passed on unchanged.
      OnViewClickListener clickListener = (OnViewClickListener) mClickListener;
      LoadingItem loadingItem = (LoadingItem) mLoadingItem;
      boolean clickListenerJavaLangObjectNull = false;



      clickListenerJavaLangObjectNull = (clickListener) != (null);
      if (clickListenerJavaLangObjectNull) {


        clickListener.onViewClicked(loadingItem);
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
        // 0x4 is the only bit executeBindings checks.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

}
