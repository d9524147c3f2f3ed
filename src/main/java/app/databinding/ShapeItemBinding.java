/*
 * Exposes the icon, divider and ConstraintLayout of an activity-group row and holds its
 * ActivityGroupItemViewModel. setViewModel forwards to the abstract setItem, so both variable
 * names end in the subclass's setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.booking.ui.ActivityGroupItemViewModel;

public abstract class ShapeItemBinding extends ViewDataBinding {
   public final View mDivider;
   public final ImageView mIcon;
   public ActivityGroupItemViewModel mItem;
   public final ConstraintLayout mRoot;

   /**
    * rootLayout is stored as mRoot, separately from the root view handed to ViewDataBinding.
    */
   public ShapeItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, View divider, ConstraintLayout rootLayout) {
      super(bindingComponent, root, localFieldCount);
      this.mIcon = icon;
      this.mDivider = divider;
      this.mRoot = rootLayout;
   }

   public abstract void setItem(ActivityGroupItemViewModel item);

   /** The group detail screen sets the item under the variable name viewModel. */
   public void setViewModel(ActivityGroupItemViewModel viewModel) {
      setItem(viewModel);
   }
}
