/*
 * One-argument Kotlin callback for subscription errors. It rejects a null Throwable, passes the
 * throwable together with the bound picker view model to EventBusUtils.logError, and returns Unit
 * to satisfy Function1.
 */
package app.booking.picker;

import com.nordaza.fitnessworld.booking.activitypicker.ActivityPickerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import events.EventBusUtils;

public final class ActivityPickerErrorHandler extends Lambda implements Function1 {
    public final ActivityPickerViewModel picker;

    public ActivityPickerErrorHandler(ActivityPickerViewModel activityPickerViewModel) {
        super(1);
        this.picker = activityPickerViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        EventBusUtils.logError(this.picker, it, null, 2);
        return Unit.INSTANCE;
    }
}
