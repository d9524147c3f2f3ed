/*
 * Binds a marketing-consent form inside a NestedScrollView to a MarketingItem and forwards the
 * switch's checked changes to that item's listener. setVariable stores the item under id 17, sets
 * dirty bit 0 and requests a rebind, while invalidateAll sets bit 1. executeBindings attaches the
 * checked-change listener only when bit 1 is set, which happens on the first pass and after each
 * full invalidation, not on every item change. A toggle goes from the switch through
 * PositionCheckedListener to onPositionCheckedChanged, which reads whatever item is bound at that
 * moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.onboarding.MarketingItem;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.widgets.SwitchCompat;
import listeners.PositionCheckedListener;

public class MarketingConsentBinding extends ScrollableFormBinding implements PositionCheckedListener.PositionCheckedCallback {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;
   /**
    * Built once in the constructor with source id 1, and it calls back into this binding.
    */
   public final CompoundButton.OnCheckedChangeListener onCheckedChangeCallback;

   static {
      // These six ids fill slots 2 to 7. Slot 0 is the scroll view and slot 1 the switch, found by
      // its binding tag, which makes eight slots.
      sViewsWithIds.put(R.id.cardView, 2);
      sViewsWithIds.put(R.id.textTitle, 3);
      sViewsWithIds.put(R.id.textSubtitle, 4);
      sViewsWithIds.put(R.id.divider1, 5);
      sViewsWithIds.put(R.id.textAllowMarketing, 6);
      sViewsWithIds.put(R.id.divider2, 7);
   }

   public MarketingConsentBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
   }

   private MarketingConsentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are passed in the base class order: card, both dividers, scroll view, switch, then
      // the allow-marketing, subtitle and title texts.
      super(bindingComponent, root, 0, (CardView) bindings[2], (View) bindings[5], (View) bindings[7], (NestedScrollView) bindings[0], (SwitchCompat) bindings[1], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[3]);
      ((NestedScrollView) bindings[0]).setTag(null);
      ((SwitchCompat) bindings[1]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Created before invalidateAll, so the first executeBindings has a listener to attach.
      this.onCheckedChangeCallback = new PositionCheckedListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void onPositionCheckedChanged(int sourceId, CompoundButton button, boolean checked) {
      // The item is looked up when the switch changes, not when it is bound. With no item set, the
      // toggle is dropped.
      MarketingItem item = (MarketingItem) this.viewModel;
      if (item != null) {
         item.listener.onNewsletterToggled(checked);
      }
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // For example, flags are 2 after construction, so the listener is set. A later setVariable
      // gives flags of 1, and 1 & 2 = 0, so the listener is left as it is.
      if ((2L & dirtyFlags) != 0L) {
         ((SwitchCompat) this.switchView).setOnCheckedChangeListener(this.onCheckedChangeCallback);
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
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      if (17 == variableId) {
         this.viewModel = (MarketingItem) variable;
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
