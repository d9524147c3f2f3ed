/*
 * Base view holder for booking rows: subclasses supply their action button, and BookingAdapter
 * writes bookedState as 1 for a booked item and 0 otherwise.
 */
package app.booking.ui;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BookingViewHolder extends RecyclerView.ViewHolder {

   public int bookedState = 0;


   public BookingViewHolder(View itemView) {
      super(itemView);
   }

   public abstract Button actionButton();
}
