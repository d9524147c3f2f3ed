/*
 * Binds an ActivityItemViewModel's observable name into a title TextView and sends clicks on the
 * row layout and on its action button to an ItemActionListener. setVariable stores the model or
 * the listener and sets a dirty bit. onFieldChange sets the name bit when the registered
 * ObservableField changes. executeBindings reads and clears the bits on each rebind pass. Dirty
 * bits: 1 name field, 2 model, 4 listener, 8 full rebind. Both click listeners are made once and
 * call onPositionClick, which reads the model and the listener at click time.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.booking.items.ActivityItemViewModel;
import app.booking.ui.ActivityListViewModel;
import app.touch.ViewUtilsKt;
import listeners.PositionClickListener;

public class ActionButtonBinding extends ButtonTextBinding implements PositionClickListener.PositionClickCallback {
   public long dirtyFlags;
   public final ConstraintLayout layoutView;
   public final View.OnClickListener layoutClickListener;
   public final View.OnClickListener actionClickListener;

   public ActionButtonBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings collects four views into the array the private constructor reads: 0 the root
      // CardView, 1 the ConstraintLayout, 2 a TextView, 3 a Button.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
   }

   private ActionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (Button)bindings[3], (TextView)bindings[2]);
      // -1 marks every bit dirty until invalidateAll below narrows the flags to bit 8 and
      // schedules the first bind.
      this.dirtyFlags = -1L;
      this.title.setTag((Object)null);
      this.action.setTag((Object)null);
      ((CardView)bindings[0]).setTag((Object)null);
      this.layoutView = (ConstraintLayout)bindings[1];
      this.layoutView.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // The number given to each listener tells onPositionClick which view was clicked.
      this.layoutClickListener = new PositionClickListener(this, 1);
      this.actionClickListener = new PositionClickListener(this, 2);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // The flags are assigned rather than OR-ed, because bit 8 is in both masks of
         // executeBindings and so already covers all other work.
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if(17 == variableId) {
         this.model = (ActivityItemViewModel)variable;
         synchronized(this) {
            // Bit 2 is in mask 11, so a new model refreshes the title and moves the registration
            // to the new model's name field.
            this.dirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(17);
         this.requestRebind();
      } else if(3 == variableId) {
         this.state = (ActivityListViewModel.ItemActionListener)variable;
         synchronized(this) {
            // No mask in executeBindings tests bit 4, because the listener is only read inside
            // onPositionClick and no view depends on it.
            this.dirtyFlags |= 4L;
         }

         this.notifyPropertyChanged(3);
         this.requestRebind();
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onChangeModelName((ObservableField)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public final void onPositionClick(int position, View view) {
      ActivityItemViewModel itemModel;
      ActivityListViewModel.ItemActionListener listener;
      switch(position) {
      case 1:
         itemModel = this.model;
         listener = this.state;
         // Both positions call onItemAction with the model's activity; a click before both the
         // model and the listener are set is dropped.
         if(listener != null && itemModel != null) {
            listener.onItemAction(itemModel.activity);
         }
         break;
      case 2:
         itemModel = this.model;
         listener = this.state;
         if(listener != null && itemModel != null) {
            listener.onItemAction(itemModel.activity);
         }
      }

   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         // The flags are copied and cleared under the lock, so a change that arrives during the
         // pass sets fresh bits for the next pass instead of being lost.
         this.dirtyFlags = 0L;
      }

      ActivityItemViewModel itemModel = this.model;
      String name = null;
      if((dirtyFlags & 11L) != 0L) {
         // With a null model the field is null, registering null drops the listener on the old
         // field, and the title is set to null.
         ObservableField<String> nameField = itemModel != null?itemModel.name:null;
         this.updateRegistration(0, nameField);
         if(nameField != null) {
            name = nameField.get();
         }
      }

      if((dirtyFlags & 11L) != 0L) {
         TextViewBindingAdapter.setText(this.title, name);
      }

      // Only a full rebind attaches the listeners, because they never change after construction.
      if((dirtyFlags & 8L) != 0L) {
         ViewUtilsKt.setOnClickListener(this.action, this.actionClickListener);
         ViewUtilsKt.setOnClickListener(this.layoutView, this.layoutClickListener);
      }

   }

   private boolean onChangeModelName(ObservableField ModelName, int fieldId) {
      boolean changed;
      // fieldId 0 is the whole-value change that an ObservableField reports on set.
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }
}
