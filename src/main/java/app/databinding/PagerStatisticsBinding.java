/*
 * Binds a statistics pager layout that has no variables and no observables. The constructor finds
 * seven views through mapBindings, passes six of them to ClickableCardBindingBase and tags the
 * root with this binding. The dirty state is one flag word: invalidateAll sets it and requests a
 * rebind, and executeBindings only clears it without touching any view. hasPendingBindings is
 * therefore true only between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pixelcan.inkpageindicator.InkPageIndicator;
import com.nordaza.fitnessworld.R;

public class PagerStatisticsBinding extends ClickableCardBindingBase {
  /**
   * Maps each layout view id to its slot in the array mapBindings returns; slot 0 is the root
   * FrameLayout, so the array has 7 slots.
   */
  public static final SparseIntArray sViewsWithIds;
  
  /**
   * Stays -1 only until the constructor calls invalidateAll; any nonzero value means a pass is
   * pending.
   */
  public long mDirtyFlags = -1L;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.main_layout, 1);
    sViewsWithIds.put(R.id.title_text_view, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.page_indicator, 4);
    sViewsWithIds.put(R.id.all_statistics_button, 5);
    sViewsWithIds.put(com.nordaza.fitnessworld.R.id.progress_bar, 6);
  }
  
  public PagerStatisticsBinding(DataBindingComponent fcomponent, View root) {
    this(fcomponent, root, mapBindings(fcomponent, root, 7, null, sViewsWithIds));
  }
  
  private PagerStatisticsBinding(DataBindingComponent fcomponent, View root, Object[] bindings) {
    // localFieldCount is 0 because nothing is registered with updateRegistration, which is also
    // why onFieldChange always returns false.
    super(fcomponent, root, 0, (Button)bindings[5], (LinearLayout)bindings[1], (InkPageIndicator)bindings[4], (ProgressBar)bindings[6], (RecyclerView)bindings[3], (TextView)bindings[2]);
    ((FrameLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty so that the first scheduled pass runs.
    invalidateAll();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
}
