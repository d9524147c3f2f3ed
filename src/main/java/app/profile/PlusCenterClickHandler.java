/*
 * Turns a click on a Plus center into a launch of that center's details screen, acting as a
 * one-argument function bound to the region fragment that created it.
 */
package app.profile;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.nordaza.domain.api.model.center.PlusCenter;
import com.nordaza.fitnessworld.centers.CenterDetailsActivity;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PlusCenterClickHandler extends FunctionReferenceImpl implements Function1 {
	public PlusCenterClickHandler(Object obj) {
		super(1, obj, PlusCenterRegionFragment.class, "onPlusCenterClick", "onPlusCenterClick(Lcom/nordaza/domain/api/model/center/PlusCenter;)V", 0);
	}

	// Opens the details of the clicked center when its id is numeric
	@Override
	public Object invoke(Object obj) {
		PlusCenter center = (PlusCenter) obj;
		Fragment fragment = (PlusCenterRegionFragment) this.receiver;
		// toIntOrNull yields null for an id that is not a plain integer, so an id of "42" opens
		// center 42 while "A42" does nothing.
		Integer centreId = StringsKt.toIntOrNull(center.getCenterId());
		if (centreId != null) {
			Context context = fragment.requireContext();
			fragment.startActivity(CenterDetailsActivity.Companion.createIntent(
					CenterDetailsActivity.Companion,
					context,
					centreId,
					false,
					4
			));
		}
		return Unit.INSTANCE;
	}
}
