package ralnevik;

import com.nordaza.domain.apirx.models.booking.TorreRex;

import event.OrderEvent;

/**
 * Open-status order event for a personal training, told apart from its siblings by type.
 */
public final class TorreRexOpenEvent extends OrderEvent<TorreRex> {
    public TorreRexOpenEvent(TorreRex torreRex) {
        super(OrderEvent.Status2.OPEN, torreRex);
        a2.b_2.g(torreRex, "torreRex");
    }
}
