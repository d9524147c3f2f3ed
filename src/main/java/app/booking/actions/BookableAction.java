/*
 * Zero-argument Kotlin callback that passes its captured Bookable to the owning view model's
 * setBookable each time it runs.
 */
package app.booking.actions;

import com.nordaza.domain.api.model.booking.Bookable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BookableAction extends Lambda<Unit> implements Function0<Unit> {

	public final BookingDetailViewModel owner;
	public final Bookable bookable;

	public BookableAction(BookingDetailViewModel owner, Bookable bookable) {
		// Arity 0 tells the Kotlin runtime that invoke takes no arguments.
		super(0);
		this.owner = owner;
		this.bookable = bookable;
	}

	@Override
	public Unit invoke() {
		owner.setBookable(bookable);
		return Unit.INSTANCE;
	}
}
