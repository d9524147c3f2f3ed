/*
 * Holds a profile header that includes a statistics overlay with its own binding, and binds no
 * data of its own. The static includes table tells mapBindings to put the overlay's binding in
 * slot 1 under the root at slot 0. viewIdMap places the other views in slots 2 to 7. The overlay
 * binding is this binding's only observed field (local id 0), so its changes mark this binding
 * dirty. executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner each also act on
 * the overlay.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordaza.fitnessworld.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileHeaderBinding4 extends ProfileBaseBinding {

  /**
   * Eight slots in total, matching the count given to mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
  public static final SparseIntArray viewIdMap;
  static {
    // Layout index 0, the root, includes view_statistics_overlay, and that binding goes to slot 1.
    includes.setIncludes(0, new String[] {
       "view_statistics_overlay"
       }, new int[] {
       1
       }, new int[] {
       R.layout.view_statistics_overlay
       });
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.profile_header_background_imageview, 2);
    viewIdMap.put(R.id.linearLayout4, 3);
    viewIdMap.put(R.id.user_profile_image, 4);
    viewIdMap.put(R.id.user_name_text_view, 5);
    viewIdMap.put(R.id.editUserInfo, 6);
    viewIdMap.put(R.id.membership_number_text_view, 7);
  }

  public long dirtyFlags;

  public ProfileHeaderBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
  }

  // Receives the views looked up once from the layout.
  private ProfileHeaderBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 reserves one observed field, which the overlay binding uses.
    super(bindingComponent, root, 1, (ImageButton) bindings[6], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[3], (TextView) bindings[7], (ImageView) bindings[2], (StatsBaseBinding) bindings[1], (TextView) bindings[5], (CircleImageView) bindings[4]);
    this.dirtyFlags = -1L;
    this.rootLayout.setTag(null);
    // Links the included overlay binding back to this one.
    ViewDataBinding binding = this.statisticsOverlayBinding;
    if (binding != null) {
      // Registers this binding as the overlay's container, which is how the overlay's changes
      // reach onFieldChange.
      setContainedBinding(binding);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the overlay; any other id is ignored.
        return onChangeStatisticsOverlayBinding((StatsBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStatisticsOverlayBinding(StatsBaseBinding statisticsOverlayBinding, int fieldId) {
    switch (fieldId) {
      // Field id 0 means every property of the overlay changed. Only that case sets bit 0x1 and
      // returns true, so a rebind follows.
      case 0: {
        synchronized(this) {
                dirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
    // Runs the overlay's pending bindings in the same pass, so parent and child update together.
    executeBindingsOn(statisticsOverlayBinding);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the overlay uses the same lifecycle as this binding.
    statisticsOverlayBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the overlay also counts as pending here.
    if (statisticsOverlayBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    // Invalidating the child as well means a full rebind redraws the overlay too.
    statisticsOverlayBinding.invalidateAll();
    requestRebind();
  }
}
