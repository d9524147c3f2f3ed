/*
 * Function-reference wrapper that subscribeBy can use as an error callback: it forwards a non-null
 * Throwable to the static ActivitiesGroupViewModel.onInitializeError, with the bound view model as
 * the receiver.
 */
package activitypicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class InitializeErrorHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object o) {
        Throwable error = (Throwable) o;
        Intrinsics.checkNotNullParameter(error, "p0");
        ActivitiesGroupViewModel.onInitializeError((ActivitiesGroupViewModel) receiver, error);
        return Unit.INSTANCE;
    }

    public InitializeErrorHandler(Object o) {
        super(1, o, ActivitiesGroupViewModel.class, "onInitializeError", "onInitializeError(Ljava/lang/Throwable;)V", 0);
    }
}
