/*
 * Maps booking state to Android resources for display. bookingLabelRes chooses a string resource,
 * queueCount gives a queue size that is never negative, and statusIconRes chooses a drawable for a
 * status action.
 */
package navigation;

import com.nordaza.domain.api.model.StatusAction;
import com.nordaza.domain.api.model.booking.BookingModel;
import com.nordaza.fitnessworld.R;

import kotlin.NoWhenBranchMatchedException;

public final class BookingMappers {
    public static final int bookingLabelRes(BookingModel bookingModel) {
        int queueCount;
        // Beauty and squash bookings never show queue text. Example: a booked class with a queue
        // size of 3 gets the "x in queue number" label, while the same booking with a size of 0
        // gets the plain booked text.
        if (bookingModel.isBooked()) {
            queueCount = bookingModel.isBeautyAngel() || bookingModel.isSquash() || bookingModel.getQueueSize() <= 0
                ? R.string.bookings_queue_text_booked
                : R.string.event_label_x_in_queue_number;
        } else if (bookingModel.isBeautyAngel() || bookingModel.isSquash()) {
            queueCount = bookingModel.isCompletelyBooked()
                ? R.string.bookings_queue_text_full
                : R.string.general_book;
        } else {
            // Zero means no label at all when the booking is not booked and nobody is queued.
            queueCount = bookingModel.getQueueSize() > 0 ? R.string.event_label_queue_x : 0;
        }
        return queueCount;
    }

    public static final int queueCount(BookingModel bookingModel) {
        // Clamps negative sizes, so -3 becomes 0.
        return Math.max(0, bookingModel.getQueueSize());
    }

    public static final int statusIconRes(StatusAction statusAction) {
        // A null statusAction throws NullPointerException here, since Java switches on the enum's
        // ordinal.
        switch (statusAction) {
            case PENDING:
                return R.drawable.ic_round_timer_24dp;
            // Both of these statuses share the fixed resource id returned after the switch.
            case REQUEST_READY:
            case DENIED:
                break;
            case ACCEPTED:
                return R.drawable.ic_round_check_24dp;
            case BLOCKED:
                return R.drawable.ic_round_block_24dp;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return 2131230933;
    }
}
