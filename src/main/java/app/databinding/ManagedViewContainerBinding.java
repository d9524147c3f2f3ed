/*
 * Binds a LinearLayout holding a ChildViewControllerLayout with id managed_view_container and
 * hands that container to the base class. There are no variables or expressions: invalidateAll
 * sets dirty bit 0 and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.support.ChildViewControllerLayout;

public class ManagedViewContainerBinding extends ChildLayoutBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      // The container id maps to slot 1, and the LinearLayout takes slot 0, which gives the array
      // size of 2 used below.
      sViewsWithIds.put(R.id.managed_view_container, 1);
   }

   public ManagedViewContainerBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
   }

   private ManagedViewContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // There are zero observed fields, and bindings[1] is passed up as the child layout.
      super(bindingComponent, root, 0, (ChildViewControllerLayout) bindings[1]);
      ((LinearLayout) bindings[0]).setTag(null);
      // Lets DataBindingUtil.getBinding return this binding from the root view.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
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
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returns true for every variable id without storing anything.
      return true;
   }
}
