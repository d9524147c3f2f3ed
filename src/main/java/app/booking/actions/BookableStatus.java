/*
 * Wraps a Bookable in an OrderEvent with the caller's status, and adds an enabled flag that is
 * fixed at construction.
 */
package app.booking.actions;

import com.nordaza.domain.api.model.booking.Bookable;

import event.OrderEvent;

public final class BookableStatus extends OrderEvent<Bookable> {
    public final boolean enabled;

    public BookableStatus(OrderEvent.Status status, Bookable data, boolean enabled) {
        super(status, data);
        this.enabled = enabled;
    }
}
