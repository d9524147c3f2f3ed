/*
 * Provides one shared click-listener instance. On a click it reads the NewBookingActivity
 * companion object and does not use the clicked view.
 */
package app.booking.ui;

import android.view.View;

import com.nordaza.fitnessworld.booking.NewBookingActivity;

public final class BookingClickListener implements View.OnClickListener {
    public static final BookingClickListener INSTANCE = new BookingClickListener();

    @Override
    public final void onClick(View view) {
        NewBookingActivity.Companion companion = NewBookingActivity.Companion;
    }
}
