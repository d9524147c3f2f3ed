package booking;

import android.content.Context;

import com.nordaza.fitnessworld.Feature;

import app.activity.callbacks.GdprDeclinedView;

/**
 * The GDPR-declined state shown on a booking screen; refresh() asks for the GDPR texts again
 * (app.dispatch2.DispatchRunnable task 28).
 */
public class BookingGdprDeclinedView extends GdprDeclinedView {

    public BookingGdprDeclinedView(Context context, Feature gdprMode) {
        super(context, gdprMode);
    }

    public void refresh() {
        onViewShown();
    }
}
