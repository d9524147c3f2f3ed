/*
 * Forwards a view click to one of two static BookingDialog handlers, passing along the dialog, the
 * runnable and the clicked view, so one listener class serves both buttons.
 */
package com.nordaza.fitnessworld.views;

import android.view.View;

public final class BookingClickListener implements View.OnClickListener {
    public final BookingDialog dialog;
    public final Runnable runnable;
    // Selects which BookingDialog handler the click is forwarded to.
    public final int type;

    public BookingClickListener(BookingDialog bookingDialog, Runnable runnable, int i) {
        this.type = i;
        this.dialog = bookingDialog;
        this.runnable = runnable;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only type 0 reaches the positive handler; 1 or any other value falls through to the
        // negative one.
        switch (this.type) {
            case 0:
                BookingDialog.invokePositiveListener(this.dialog, this.runnable, view);
                return;
            default:
                BookingDialog.invokeNegativeListener(this.dialog, this.runnable, view);
                return;
        }
    }
}
