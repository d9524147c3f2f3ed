/*
 * Retry action for loads that end in a Result.Failure; invoking it calls loadClassBookings again,
 * just like the onError retry.
 */
package app.booking.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ClassBookingsFailureRetry extends Lambda implements Function0 {
    public final ClassBookingsViewModel viewModel;

    @Override
    public Object invoke() {
        viewModel.loadClassBookings();
        return Unit.INSTANCE;
    }

    public ClassBookingsFailureRetry(ClassBookingsViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
