/*
 * A RecyclerView adapter for a booking list whose items are Diffable view models held in a
 * DiffObservableList, so list updates are diffed through BookingDiffCallback. Item view holders
 * come from ItemViewHolderFactory, and item layouts are bound through BookingItemBinder. After the
 * inherited binding, onBindViewHolder copies the booked flag of a BookableItemViewModel into the
 * BookingViewHolder's bookedState.
 */
package app.booking.ui;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.domain.api.model.booking.Bookable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import app.adapter2.ButtonClickableAdapter;
import app.booking.items.BookableItemViewModel;
import binders.BookingItemBinder;
import app.dialog.Diffable;

public final class BookingAdapter extends ButtonClickableAdapter<Diffable> {

   public static final int DEFAULT_VALUE = 0;
   /**
    * The backing list is installed as the adapter's items in the constructor. Assigning a
    * different list to this field afterwards does not change what the adapter shows.
    */
   public me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<Diffable> differ = new me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<>(new BookingAdapter.BookingDiffCallback());
   public final me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory itemLookup = ItemViewHolderFactory.instance;


   public BookingAdapter() {
      super();
      this.setItems(this.differ);
      this.setViewHolderFactory(this.itemLookup);
      this.setItemBinding(ItemBinding.of(BookingItemBinder.INSTANCE));
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payloads, "payloads");
      super.onBindViewHolder(holder, position, payloads);
      // Any item that is not a BookableItemViewModel yields a null bookable, which leads to
      // bookedState 0.
      Object item = this.getAdapterItem(position);
      boolean isBookableItem = item instanceof BookableItemViewModel;
      BookableItemViewModel bookableItem;
      if(isBookableItem) {
         bookableItem = (BookableItemViewModel)item;
      } else {
         bookableItem = null;
      }

      Bookable bookable;
      if(bookableItem == null) {
         bookable = null;
      } else {
         bookable = bookableItem.bookable;
      }

      // Holders of any other class are left untouched.
      if(holder instanceof BookingViewHolder) {
         BookingViewHolder bookingHolder = (BookingViewHolder)holder;
         boolean booked;
         if(bookable != null && bookable.isBooked()) {
            booked = true;
         } else {
            booked = false;
         }

         // A booked bookable gives 1; anything else gives 0. For example, a non-bookable row bound
         // to a BookingViewHolder gets 0.
         bookingHolder.bookedState = booked ? 1 : 0;
      }

   }


   /**
    * Hands both the identity check and the content check to the items themselves. The casts assume
    * every list element is Diffable.
    */
   public static final class BookingDiffCallback extends DiffUtil.ItemCallback {

      @Override
      public boolean areContentsTheSame(Object oldObject, Object newObject) {
         Diffable oldItem = (Diffable)oldObject;
         Diffable newItem = (Diffable)newObject;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
         return oldItem.areContentsTheSame(newItem);
      }

      @Override
      public boolean areItemsTheSame(Object oldObject, Object newObject) {
         Diffable oldItem = (Diffable)oldObject;
         Diffable newItem = (Diffable)newObject;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
         return oldItem.areItemsTheSame(newItem);
      }
   }
}
