/*
 * OPEN order event carrying a TorreRex. A null payload is rejected only after the super call.
 */
package ralnevik;

import com.nordaza.domain.apirx.models.booking.TorreRex;

import event.OrderEvent;

public final class TorreRexOpenEvent extends OrderEvent<TorreRex> {
    public TorreRexOpenEvent(TorreRex torreRex) {
        super(OrderEvent.Status.OPEN, torreRex);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(torreRex, "torreRex");
    }
}
