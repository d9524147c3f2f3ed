/*
 * Binds a single AppCompatImageView to a BrandImageItem and loads the item's imageUrl through
 * ImageLoader. setVariable stores the item under id 17 in subView, sets dirty bit 0 and requests a
 * rebind, while invalidateAll sets bit 1. executeBindings loads the image whenever either bit is
 * set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindings.ImageLoader;
import brand.BrandImageItem;
import com.nordaza.fitnessworld.R;

public class ImageOnlyBinding extends ImageTextBindingBase {
   public long mDirtyFlags = -1L;

   public ImageOnlyBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings returns one slot, the image view, which the base class keeps as mainView. No
      // observed fields are reserved.
      super(bindingComponent, root, 0, (AppCompatImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
      ((AppCompatImageView) this.mainView).setTag(null);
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

      String imageUrl = null;
      BrandImageItem item = (BrandImageItem) this.subView;
      // Mask 3 covers bit 0 (a new item) and bit 1 (a full invalidate). For example, flags of 2
      // right after construction give 2 & 3 = 2, so the image loads even before any item is set.
      long itemDirty = dirtyFlags & 3L;
      // With a null item the URL stays null, and loadImage still runs with that null.
      if (itemDirty != 0L && item != null) {
         imageUrl = item.imageUrl;
      }

      if (itemDirty != 0L) {
         ImageLoader.loadImage((AppCompatImageView) this.mainView, imageUrl, 0, false);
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
      // No observables are registered, so field changes never cause a rebind here.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      if (17 == variableId) {
         this.subView = (BrandImageItem) variable;
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }
         this.notifyPropertyChanged(17);
         this.requestRebind();
         return true;
      } else {
         return false;
      }
   }
}
