package ralnevik;

import com.nordaza.domain.api.model.booking.Bookable;

import event.OrderEvent;

/**
 * Open-status order event whose payload is the given bookable.
 */
public final class BookableOpenEvent extends OrderEvent<Bookable> {
    public BookableOpenEvent(Bookable bookable) {
        super(OrderEvent.Status2.OPEN, bookable);
        a2.b_2.g(bookable, "bookable");
    }
}
