/*
 * Kotlin function reference bound to a view model and described as its onMapperResults method.
 * invoke casts the emitted value to CentersListState, rejects null, and passes it with the
 * receiver to the static onStateLoaded. SortTypeSelectHandler uses it as the success callback.
 */
package booking.centerpicker;

import com.nordaza.fitnessworld.booking.centerpicker.CenterPickerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ResultsHandler extends FunctionReferenceImpl implements Function1 {
    public ResultsHandler(Object centerPickerViewModel) {
        super(1, centerPickerViewModel, CenterPickerViewModel.class, "onMapperResults", "onMapperResults(Lcom/nordaza/fitnessworld/booking/centerpicker/CentersListMapperResult;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Object p00) {
        CentersListState p0 = (CentersListState) p00;
        Intrinsics.checkNotNullParameter(p0, "p0");
        CenterPickerViewModel.onStateLoaded((CenterPickerViewModel) this.receiver, p0);
        return Unit.INSTANCE;
    }
}
