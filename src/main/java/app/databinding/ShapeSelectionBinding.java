package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import buddies.BuddiesViewModel;

public abstract class ShapeSelectionBinding extends ViewDataBinding {
   public BuddiesViewModel mShape;

   /**
    * The view argument is passed in but not kept.
    */
   public ShapeSelectionBinding(Object bindingComponent, View root, int localFieldCount, View view) {
      super(bindingComponent, root, localFieldCount);
   }

   public abstract void setShape(BuddiesViewModel shape);

   /** The buddies screen sets its view model under the variable name viewModel. */
   public void setViewModel(BuddiesViewModel viewModel) {
      setShape(viewModel);
   }
}
