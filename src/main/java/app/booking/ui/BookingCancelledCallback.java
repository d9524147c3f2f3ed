/*
 * Runs after a booking cancellation succeeds: it enables analytics, logs a booking event named
 * after the booked activity, publishes the cancelled booking and reloads the class bookings list.
 */
package app.booking.ui;

import android.util.Pair;

import analytics.Analytics;
import com.nordaza.domain.api.model.booking.BookingModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class BookingCancelledCallback extends Lambda implements Function1 {
    public final BookingModel booking;
    public final ClassBookingsViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        // Analytics.sharedInstance must be set before this runs; a null instance makes the Kotlin
        // helper throw an uninitialized-property exception before anything is logged.
        Analytics analytics = Analytics.sharedInstance;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedInstance");
            throw null;
        }
        analytics.enabled = true;
        Analytics sharedAnalytics = Analytics.sharedInstance;
        if (sharedAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedInstance");
            throw null;
        }
        // The activity name is sent twice, once as activity_name and once as label.
        sharedAnalytics.logEvent("booking", "cancelled_class_or_event", null,
                new Pair<>("activity_name", booking.getActivity().getName()),
                new Pair<>("label", booking.getActivity().getName()));
        // setValue must run on the main thread, which cancelBooking ensures by observing there;
        // the reload then posts loading true and refetches the list.
        viewModel.cancelledBookable.setValue(booking);
        viewModel.loadClassBookings();
        return Unit.INSTANCE;
    }

    public BookingCancelledCallback(BookingModel booking, ClassBookingsViewModel viewModel) {
        super(1);
        this.booking = booking;
        this.viewModel = viewModel;
    }
}
