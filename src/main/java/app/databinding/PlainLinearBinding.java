/*
 * Attaches a binding to a layout whose only tagged view is a LinearLayout. With no variables or
 * expressions, invalidateAll sets dirty bit 0 and executeBindings just clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.R;

public class PlainLinearBinding extends LayoutBinding {
   public long mDirtyFlags = -1L;

   public PlainLinearBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
   }

   private PlainLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0);
      ((LinearLayout) bindings[0]).setTag(null);
      // Lets DataBindingUtil.getBinding return this binding from the root view.
      root.setTag(R.id.dataBinding, this);
      // Marks the binding dirty, so hasPendingBindings reports true until the first
      // executeBindings.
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
      // Every variable id is accepted and ignored.
      return true;
   }
}
