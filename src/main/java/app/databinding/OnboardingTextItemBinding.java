/*
 * Binds a single TextView, the only tagged view, to a SectionItem and shows the item's title.
 * setVariable stores the item under id 17 in the base class's binding field and sets dirty bit 0,
 * while invalidateAll sets bit 1. executeBindings writes the text whenever either bit is set, and
 * writes null when no item is bound.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.booking.picker.SectionItem;

import com.nordaza.fitnessworld.R;

public class OnboardingTextItemBinding extends GenericBaseBinding {
   public long mDirtyFlags = -1L;
   public final TextView textView;

   public OnboardingTextItemBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
   }

   private OnboardingTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, 8);
      // Slot 0 is the only view that mapBindings returns.
      this.textView = (TextView) bindings[0];
      this.textView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      SectionItem item = (SectionItem) this.binding;
      String title = null;
      // Mask 3 covers bit 0 (a new item) and bit 1 (a full invalidate). For example, flags are 2
      // right after construction and 2 & 3 = 2, so the title is written, as null if no item is set
      // yet.
      long itemDirty = dirtyFlags & 3L;
      if (itemDirty != 0L && item != null) {
         title = item.title;
      }

      if (itemDirty != 0L) {
         TextViewBindingAdapter.setText(this.textView, title);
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
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observables are registered, so field changes never cause a rebind.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      if (17 == variableId) {
         this.binding = (SectionItem) variable;
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }
         // Tells observers of this binding that the item property changed, then schedules the
         // rebind.
         this.notifyPropertyChanged(17);
         this.requestRebind();
         return true;
      } else {
         return false;
      }
   }
}
