/*
 * One-argument lambda that logs any Throwable it receives through EventBusUtils.logError. It
 * passes the captured view model first, then the error, null and 2. A null throwable is rejected
 * by the Kotlin null check before anything is logged.
 */
package booking.centerpicker;

import com.nordaza.fitnessworld.booking.centerpicker.CenterPickerViewModel;

import events.EventBusUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final CenterPickerViewModel this$0;

    public ErrorHandler(CenterPickerViewModel centerPickerViewModel) {
        super(1);
        this.this$0 = centerPickerViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Throwable throwable) {
        Throwable error = throwable;
        Intrinsics.checkNotNullParameter(error, "it");
        EventBusUtils.logError(this.this$0, error, null, 2);
        return Unit.INSTANCE;
    }
}
