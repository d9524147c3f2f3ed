/*
 * Function reference bound to an ActivityPickerViewModel receiver. Its invoke rejects a null
 * Throwable, forwards it with that receiver to the static ActivityPickerViewModel.onLoadError, and
 * returns Unit. The superclass name and descriptor only label the reference.
 */
package app.booking.picker;

import com.nordaza.fitnessworld.booking.activitypicker.ActivityPickerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityPickerInitializeErrorFunction2 extends FunctionReferenceImpl implements Function1 {
    public ActivityPickerInitializeErrorFunction2(Object obj) {
        super(1, obj, ActivityPickerViewModel.class, "onInitializeError", "onInitializeError(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Throwable p0 = (Throwable) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        ActivityPickerViewModel.onLoadError((ActivityPickerViewModel) this.receiver, p0);
        return Unit.INSTANCE;
    }
}
