/*
 * Error callback for the diff step in onMapperResults. It only logs through EventBusUtils.logError
 * and posts no loading flag or error message, unlike onInitializeError.
 */
package activitypicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import events.EventBusUtils;

public final class OnInitializeErrorLogger extends Lambda implements Function1 {
    public final ActivitiesGroupViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        Throwable error = (Throwable) o;
        Intrinsics.checkNotNullParameter(error, "it");
        EventBusUtils.logError(viewModel, error, null, 2);
        return Unit.INSTANCE;
    }

    public OnInitializeErrorLogger(ActivitiesGroupViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
