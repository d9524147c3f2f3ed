/*
 * One-argument callback that refreshes the book button for the captured BookingModel, using
 * whatever Context the caller supplies when invoking it.
 */
package app.booking.actions;

import android.content.Context;

import com.nordaza.domain.api.model.booking.BookingModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookingModelContextAction extends Lambda<Unit> implements Function1<Context, Unit> {

	public final BookingDetailViewModel owner;
	public final BookingModel model;

	public BookingModelContextAction(BookingDetailViewModel owner, BookingModel model) {
		super(1);
		this.owner = owner;
		this.model = model;
	}

	@Override
	public Unit invoke(Context context) {
		// A null context fails here, before the view model's static helper is reached.
		Intrinsics.checkNotNullParameter(context, "context");
		// BookingModelRemoveContextAction makes this same call with its model.
		BookingDetailViewModel.updateBookButton(owner, context, model);
		return Unit.INSTANCE;
	}
}
