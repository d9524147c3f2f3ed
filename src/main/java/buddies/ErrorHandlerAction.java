/*
 * Kotlin one-argument function used as an error handler. It logs each received Throwable through
 * EventBusUtils against the buddies view model.
 */
package buddies;

import events.EventBusUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ErrorHandlerAction extends Lambda implements Function1 {
    public final BuddiesViewModel viewModel;

    public ErrorHandlerAction(BuddiesViewModel buddiesViewModel) {
        super(1);
        this.viewModel = buddiesViewModel;
    }

    public Object invoke(Object obj) {
        // A null throwable fails here before anything is logged; any non-Throwable argument fails
        // the cast.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        EventBusUtils.logError(this.viewModel, (Throwable) obj, null, 2);
        return Unit.INSTANCE;
    }
}
