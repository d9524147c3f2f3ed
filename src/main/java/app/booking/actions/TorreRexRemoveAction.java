/*
 * Zero-argument callback that asks its view model to cancel the captured TorreRex training, once
 * per invocation.
 */
package app.booking.actions;

import com.nordaza.domain.apirx.models.booking.TorreRex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TorreRexRemoveAction extends Lambda<Unit> implements Function0<Unit> {

	public final BookingDetailViewModel owner;
	public final TorreRex training;

	public TorreRexRemoveAction(BookingDetailViewModel owner, TorreRex training) {
		// Arity 0 matches Function0.
		super(0);
		this.owner = owner;
		this.training = training;
	}

	@Override
	public Unit invoke() {
		owner.cancelTorreRex(training);
		return Unit.INSTANCE;
	}
}
