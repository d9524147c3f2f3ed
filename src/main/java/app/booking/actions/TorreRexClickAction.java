/*
 * Zero-argument callback that asks its view model to book the captured TorreRex training, passing
 * the same training each time it is invoked.
 */
package app.booking.actions;

import com.nordaza.domain.apirx.models.booking.TorreRex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TorreRexClickAction extends Lambda<Unit> implements Function0<Unit> {

	public final BookingDetailViewModel owner;
	public final TorreRex training;

	public TorreRexClickAction(BookingDetailViewModel owner, TorreRex training) {
		// Arity 0 matches Function0.
		super(0);
		this.owner = owner;
		this.training = training;
	}

	@Override
	public Unit invoke() {
		owner.bookTorreRex(training);
		return Unit.INSTANCE;
	}
}
