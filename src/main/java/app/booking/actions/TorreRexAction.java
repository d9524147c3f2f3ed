/*
 * Runs a TorreRex booking step on the owning view model: kind 0 cancels the current bookable, and
 * any other kind books it.
 */
package app.booking.actions;

import com.nordaza.domain.apirx.models.booking.TorreRexBooking;

import kotlin.jvm.internal.Intrinsics;

public final class TorreRexAction implements Runnable {
    public final int kind;
    public final BookingDetailViewModel owner;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                BookingDetailViewModel viewModel = this.owner;
                // Throws a NullPointerException first if the action was built with a null owner.
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // getBookable() must be a TorreRexBooking here, or the cast throws.
                viewModel.cancelTorreRex((TorreRexBooking) viewModel.getBookable());
                return;
            }
            default: {
                BookingDetailViewModel viewModel = this.owner;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // The bookable is read when run executes, not when the action is built, so it
                // reflects the view model's state at that moment.
                viewModel.bookTorreRex((TorreRexBooking) viewModel.getBookable());
                return;
            }
        }
    }

    public TorreRexAction(BookingDetailViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
