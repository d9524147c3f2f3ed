/*
 * One-argument callback whose body is identical to TorreRexContextAction. It refreshes the book
 * button for the captured training with the supplied Context.
 */
package app.booking.actions;

import android.content.Context;

import com.nordaza.domain.apirx.models.booking.TorreRex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TorreRexRemoveContextAction extends Lambda<Unit> implements Function1<Context, Unit> {

	public final BookingDetailViewModel owner;
	public final TorreRex training;

	public TorreRexRemoveContextAction(BookingDetailViewModel owner, TorreRex training) {
		// Arity 1 matches Function1<Context, Unit>.
		super(1);
		this.owner = owner;
		this.training = training;
	}

	@Override
	public Unit invoke(Context context) {
		// A null context fails here, before the view model is reached.
		Intrinsics.checkNotNullParameter(context, "context");
		BookingDetailViewModel.updateBookButton(owner, context, training);
		return Unit.INSTANCE;
	}
}
