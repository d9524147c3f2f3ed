/*
 * Zero-argument callback that asks its view model to book the captured BookingModel, passing the
 * same model each time it is invoked.
 */
package app.booking.actions;

import com.nordaza.domain.api.model.booking.BookingModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BookingModelClickAction extends Lambda<Unit> implements Function0<Unit> {

	public final BookingDetailViewModel owner;
	public final BookingModel model;

	public BookingModelClickAction(BookingDetailViewModel owner, BookingModel model) {
		// Arity 0 marks this as a no-argument Kotlin function.
		super(0);
		this.owner = owner;
		this.model = model;
	}

	@Override
	public Unit invoke() {
		owner.bookClass(model);
		return Unit.INSTANCE;
	}
}
