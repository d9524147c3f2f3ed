/*
 * Zero-argument callback that asks its view model to cancel the booking for the captured
 * BookingModel, passing the same model each time it runs.
 */
package app.booking.actions;

import com.nordaza.domain.api.model.booking.BookingModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BookingModelRemoveAction extends Lambda<Unit> implements Function0<Unit> {

	public final BookingDetailViewModel owner;
	public final BookingModel model;

	public BookingModelRemoveAction(BookingDetailViewModel owner, BookingModel model) {
		// Arity 0 matches Function0.
		super(0);
		this.owner = owner;
		this.model = model;
	}

	@Override
	public Unit invoke() {
		owner.cancelBooking(model);
		return Unit.INSTANCE;
	}
}
