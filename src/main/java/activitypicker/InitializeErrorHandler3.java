/*
 * Adapts ActivitiesGroupViewModel.onInitializeError as a one-argument Kotlin function: invoke
 * casts its argument to Throwable, passes it with the bound receiver and returns Unit.
 */
package activitypicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class InitializeErrorHandler3 extends FunctionReferenceImpl implements Function1 {
    public InitializeErrorHandler3(Object obj) {
        super(1, obj, ActivitiesGroupViewModel.class, "onInitializeError", "onInitializeError(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        ActivitiesGroupViewModel.onInitializeError((ActivitiesGroupViewModel) this.receiver, th);
        return Unit.INSTANCE;
    }
}
