/*
 * Error callback for a row toggle's selection update. It only logs, so a failed recomputation
 * leaves the view model's selectedActivities untouched.
 */
package activitypicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import events.EventBusUtils;

public final class OnLoadErrorLogger extends Lambda implements Function1 {
    public final ActivitiesGroupViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        Throwable error = (Throwable) o;
        Intrinsics.checkNotNullParameter(error, "it");
        EventBusUtils.logError(viewModel, error, null, 2);
        return Unit.INSTANCE;
    }

    public OnLoadErrorLogger(ActivitiesGroupViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
