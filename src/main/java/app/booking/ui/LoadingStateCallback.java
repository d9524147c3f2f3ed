/*
 * Rx Consumer that cancelBooking uses for two hooks. Mode 0, on subscribe, posts loading true; any
 * other mode, used on error, posts loading false.
 */
package app.booking.ui;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class LoadingStateCallback implements Consumer {
    public final int mode;
    public final ClassBookingsViewModel viewModel;

    public LoadingStateCallback(ClassBookingsViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        // The consumed value, a Disposable or a Throwable, is ignored and only the mode matters.
        // Example: a callback built with mode 1 posts false.
        switch (this.mode) {
            case 0:
                ClassBookingsViewModel startedViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(startedViewModel, "this$0");
                startedViewModel.loading.postValue(Boolean.TRUE);
                return;
            default:
                ClassBookingsViewModel failedViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(failedViewModel, "this$0");
                failedViewModel.loading.postValue(Boolean.FALSE);
        }
    }
}
