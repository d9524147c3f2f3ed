package ralnevik;

import com.nordaza.domain.apirx.models.booking.TorreRex;

import event.OrderEvent;

/**
 * Same payload and status as TorreRexOpenEvent; only the class differs.
 */
public final class TorreRexOpenAltEvent extends OrderEvent<TorreRex> {
    public TorreRexOpenAltEvent(TorreRex torreRex) {
        super(OrderEvent.Status.OPEN, torreRex);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(torreRex, "torreRex");
    }
}
