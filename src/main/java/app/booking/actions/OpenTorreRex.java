/*
 * OrderEvent whose status is always OPEN, paired with the given TorreRexBooking.
 */
package app.booking.actions;

import com.nordaza.domain.apirx.models.booking.TorreRexBooking;

import event.OrderEvent;

public final class OpenTorreRex extends OrderEvent<TorreRexBooking> {
    public OpenTorreRex(TorreRexBooking booking) {
        super(OrderEvent.Status.OPEN, booking);
    }
}
