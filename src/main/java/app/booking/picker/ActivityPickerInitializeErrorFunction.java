/*
 * Bound function reference over an ActivityPickerViewModel. Invoking it with a non-null Throwable
 * calls the static ActivityPickerViewModel.onLoadError with the bound receiver. The name and
 * descriptor passed to the superclass only identify the reference; they do not choose the method
 * that runs.
 */
package app.booking.picker;

import com.nordaza.fitnessworld.booking.activitypicker.ActivityPickerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityPickerInitializeErrorFunction extends FunctionReferenceImpl implements Function1 {
    public ActivityPickerInitializeErrorFunction(Object obj) {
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
