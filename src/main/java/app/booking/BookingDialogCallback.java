package app.booking;

import com.nordaza.domain.apirx.models.booking.TorreRexBooking;

import kotlin.Pair;

/**
 * The positive answer of the personal-training booking prompts (BookingObserver kind 0): kind 0
 * answers the booking confirmation and books the session, kind 1 the cancellation prompt and
 * cancels it. The pair is the prompt (within-limit flag, booking).
 */
public final class BookingDialogCallback implements Runnable {
    public final TorreRexBookingView owner;
    public final Pair<?, ?> prompt;
    public final int kind;

    public BookingDialogCallback(TorreRexBookingView owner, Pair<?, ?> prompt, int kind) {
        this.owner = owner;
        this.prompt = prompt;
        this.kind = kind;
    }

    @Override
    public void run() {
        owner.viewModel.updateSession((TorreRexBooking) prompt.getSecond(), kind == 0);
    }
}
