/*
 * Kotlin function reference to BuddiesViewModel.onBuddyClick, bound to a view model as receiver.
 * It turns a clicked BuddyItem into a BuddySelectedEvent on that view model's event bus.
 */
package buddies;

import java.util.Objects;

import com.nordaza.fitnessworld.booking.bookingdetail.buddies.BuddyItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BuddyClickAdapter extends FunctionReferenceImpl implements Function1 {
    public BuddyClickAdapter(Object obj) {
        super(1, obj, BuddiesViewModel.class, "onBuddyClick", "onBuddyClick(Lcom/nordaza/fitnessworld/booking/bookingdetail/buddies/BuddyItemViewModel;)V", 0);
    }

    /**
     * Fails with a null-parameter error when the item is null, and casts the stored receiver back
     * to the view model before posting.
     */
    public Object invoke(Object obj) {
        BuddyItem p0 = (BuddyItem) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        BuddiesViewModel buddiesViewModel = (BuddiesViewModel) this.receiver;
        Objects.requireNonNull(buddiesViewModel);
        Number number = p0.buddyId;
        // Items without a buddyId post nothing. A non-int Number is narrowed by intValue().
        if (number != null) {
            buddiesViewModel.getEventBus().post(new BuddySelectedEvent(number.intValue()));
        }
        return Unit.INSTANCE;
    }
}
