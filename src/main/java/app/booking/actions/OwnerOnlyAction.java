/*
 * Zero-argument callback that captures only the view model and asks it to check in when nearby.
 * Each invocation calls checkInIfNearby again.
 */
package app.booking.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerOnlyAction extends Lambda<Unit> implements Function0<Unit> {

	public final BookingDetailViewModel owner;

	public OwnerOnlyAction(BookingDetailViewModel owner) {
		super(0);
		this.owner = owner;
	}

	@Override
	public Unit invoke() {
		owner.checkInIfNearby();
		return Unit.INSTANCE;
	}
}
