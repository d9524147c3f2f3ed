/*
 * Error callback that takes a Throwable and rejects null. It then passes the throwable, with the
 * view model, to EventBusUtils.logError, which handles the reporting. Its body matches
 * LoadErrorHandler line for line.
 */
package app.packagedetails;

import app.dialog.BaseViewModel;

import events.EventBusUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class UpdateErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PackageDetailsViewModel viewModel;

    @Override
    public Object invoke(Object t) {
        Throwable throwable = (Throwable) t;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "");
        BaseViewModel target = this.viewModel;
        // The trailing null and 2 are passed unchanged on every call.
        EventBusUtils.logError(target, throwable, null, 2);
        return kotlin.Unit.INSTANCE;
    }

    public UpdateErrorHandler(PackageDetailsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
