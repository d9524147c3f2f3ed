package activitypicker;

import core.Unit;
import functions.BuddyClickListener;
import reflection.MethodReference;

/**
 * Hands each Throwable to the receiver's onInitializeError; any other argument type fails the
 * cast.
 */
public final class InitializeErrorHandler1 extends MethodReference implements BuddyClickListener {
    public InitializeErrorHandler1(Object obj) {
        super(1, obj, ActivitiesGroupViewModel.class, "onInitializeError", "onInitializeError(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        ActivitiesGroupViewModel.onInitializeError((ActivitiesGroupViewModel) this.receiver, th);
        return Unit.INSTANCE;
    }
}
