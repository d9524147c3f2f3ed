package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import activitypicker.ActivitiesGroupViewModel;

public abstract class ItemBinding extends ViewDataBinding {
   public ActivitiesGroupViewModel mItem;

   /**
    * The view argument is passed in but not kept.
    */
   public ItemBinding(Object bindingComponent, View root, int localFieldCount, View view) {
      super(bindingComponent, root, localFieldCount);
   }

   public abstract void setItem(ActivitiesGroupViewModel item);

   /** Getter of the item, so Kotlin callers can set it as a property. */
   public ActivitiesGroupViewModel getItem() {
      return mItem;
   }
}
