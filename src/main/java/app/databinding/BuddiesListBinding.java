/*
 * Binds a LinearLayout that holds an included toolbar layout (the header) and an
 * EmptyRecyclerView, and takes no variables of its own. The static tables tell mapBindings which
 * of three slots each view fills: slot 0 is the LinearLayout, slot 1 the included header binding
 * and slot 2 the recycler. The header is watched as local field 0, so its changes reach
 * onFieldChange, set dirty bit 0 and ask for a rebind. executeBindings then only clears the flags
 * and runs the header's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.widgets.EmptyRecyclerView;

public class BuddiesListBinding extends RecyclerBinding {
   /**
    * The view in slot 0 holds one include, buddies_empty_state_layout, whose binding goes into
    * slot 1. The size 3 matches the slot count.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags = -1L;

   static {
      sIncludes.setIncludes(0, new String[]{"buddies_empty_state_layout"}, new int[]{1}, new int[]{R.layout.buddies_empty_state_layout});
      sViewsWithIds = new SparseIntArray();
      // The recycler_view id maps to slot 2, the last of the three slots.
      sViewsWithIds.put(R.id.recycler_view, 2);
   }

   public BuddiesListBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   private BuddiesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A localFieldCount of 1 reserves the one observed field, which the header uses.
      super(bindingComponent, root, 1, (ToolbarBinding) bindings[1], (EmptyRecyclerView) bindings[2]);
      // the included header reports its changes to this binding
      this.setContainedBinding(this.header);
      ((LinearLayout) bindings[0]).setTag(null);
      // Lets DataBindingUtil.getBinding return this binding from the root view.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   /**
    * Only field id 0 marks bit 0 and reports a change. Any other id returns false, so no rebind is
    * requested.
    */
   private boolean onChangeHeader(ToolbarBinding header, int fieldId) {
      boolean changed = true;
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }
      } else {
         changed = false;
      }

      return changed;
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }

      // No views of its own are bound here. The header's pending bindings run in the same pass, so
      // the included layout updates together with this one.
      executeBindingsOn(this.header);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Work is also pending when only the header is dirty, because the header's bindings run from
      // executeBindings.
      if (this.header.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }

      // Invalidation cascades to the header, so both rebuild on the next pass.
      this.header.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      switch (localFieldId) {
      case 0:
         changed = this.onChangeHeader((ToolbarBinding) object, fieldId);
         break;
      default:
         changed = false;
      }

      return changed;
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // The header gets the same lifecycle owner, so its observation follows the same lifecycle.
      this.header.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Every variable id is accepted and nothing is stored.
      return true;
   }
}
