/*
 * Error callback for the location subscription started in loadCenter: it logs the throwable
 * through EventBusUtils.logError for the view model, then calls updateDistance(null) so
 * distanceText shows the center's city.
 */
package app.centers;

import events.EventBusUtils;

public final class LocationErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CenterDetailViewModel viewModel;

    public LocationErrorHandler(CenterDetailViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(final Object o) {
        this.invoke((Throwable) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        EventBusUtils.logError(this.viewModel, it, null, 2);
        this.viewModel.updateDistance(null);
    }
}
