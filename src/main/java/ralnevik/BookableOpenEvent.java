/*
 * OPEN order event carrying a Bookable. The null check runs after the super call, so the base
 * class receives the value before a null is rejected.
 */
package ralnevik;

import com.nordaza.domain.api.model.booking.Bookable;

import event.OrderEvent;

public final class BookableOpenEvent extends OrderEvent<Bookable> {
    public BookableOpenEvent(Bookable bookable) {
        super(OrderEvent.Status.OPEN, bookable);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookable, "bookable");
    }
}
