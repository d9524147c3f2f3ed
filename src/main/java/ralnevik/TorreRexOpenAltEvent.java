package ralnevik;

import com.nordaza.domain.apirx.models.booking.TorreRex;

import event.OrderEvent;

/**
 * Same payload and status as TorreRexOpenEvent; only the class differs.
 */
public final class TorreRexOpenAltEvent extends OrderEvent<TorreRex> {
    public TorreRexOpenAltEvent(TorreRex torreRex) {
        super(OrderEvent.Status2.OPEN, torreRex);
        a2.b_2.g(torreRex, "torreRex");
    }
}
