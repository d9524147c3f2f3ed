/*
 * When a dialog appears, records the activity's current window brightness and then sets the screen
 * to full brightness.
 */
package app.booking.actions;

import android.content.DialogInterface;

import com.nordaza.fitnessworld.booking.bookingdetail.BookingDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

import display.ScreenBrightness;

public final class BrightnessOnShowListener implements DialogInterface.OnShowListener {
    public final BookingDetailsActivity activity;

    @Override
    public final void onShow(DialogInterface dialog) {
        BookingDetailsActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The value is saved before it is changed, so the dismiss listener for the same activity
        // can later restore exactly this value.
        activity.savedBrightness = activity.getWindow().getAttributes().screenBrightness;
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // 1.0F is the top of the window brightness range.
        ScreenBrightness.setBrightness(activity, 1.0F);
    }

    public BrightnessOnShowListener(BookingDetailsActivity activity) {
        this.activity = activity;
    }
}
