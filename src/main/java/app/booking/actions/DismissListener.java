/*
 * Reacts to a dialog closing in one of two ways, fixed by the constructor that was used. For a
 * BookingDetailsActivity, it sets the screen brightness back to the value the activity saved when
 * the dialog was shown. For a consent dialog, it tells the main activity's view model that the
 * consent dialog was dismissed.
 */
package app.booking.actions;

import android.content.DialogInterface;

import app.activity.callbacks.MainActivityCallback;
import app.ui.sheet.GdprConsentDialog;

import com.nordaza.fitnessworld.MainActivity;
import com.nordaza.fitnessworld.booking.bookingdetail.BookingDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

import display.ScreenBrightness;

public final class DismissListener implements DialogInterface.OnDismissListener {
    /**
     * 0 for the brightness case and 1 for the consent case; only the constructors set it.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0: {
                BookingDetailsActivity activity = (BookingDetailsActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // restore brightness
                ScreenBrightness.setBrightness(activity, activity.savedBrightness);
                return;
            }
            default: {
                // The consent dialog's dismissCallback must be a MainActivityCallback; any other
                // callback type makes this cast throw ClassCastException.
                MainActivity mainActivity = ((MainActivityCallback) ((GdprConsentDialog) this.target).dismissCallback).activity;
                int marker = MainActivity.initMarker;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.getViewModel().onConsentDialogDismissed();
                return;
            }
        }
    }

    public DismissListener(BookingDetailsActivity target) {
        this.kind = 0;
        this.target = target;
    }

    public DismissListener(GdprConsentDialog target) {
        this.kind = 1;
        this.target = target;
    }
}
