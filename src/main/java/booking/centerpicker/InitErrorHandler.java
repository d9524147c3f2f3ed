/*
 * Kotlin function reference bound to a view model and described as its onInitializeError method.
 * invoke casts the argument to Throwable, rejects null, and calls the static
 * CenterPickerViewModel.onLoadError with the receiver. SortTypeSelectHandler passes it as the
 * error callback.
 */
package booking.centerpicker;

import com.nordaza.fitnessworld.booking.centerpicker.CenterPickerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class InitErrorHandler extends FunctionReferenceImpl implements Function1 {
    public InitErrorHandler(Object centerPickerViewModel) {
        super(1, centerPickerViewModel, CenterPickerViewModel.class, "onInitializeError", "onInitializeError(Ljava/lang/Throwable;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Object p00) {
        Throwable p0 = (Throwable) p00;
        Intrinsics.checkNotNullParameter(p0, "p0");
        CenterPickerViewModel.onLoadError((CenterPickerViewModel) this.receiver, p0);
        return Unit.INSTANCE;
    }
}
