package app.centers;

import app.events.EventBusUtils;

/**
 * After the error is shown, the distance field is still filled, falling back to the center's city.
 */
public final class LocationErrorHandler extends yi.j_2 implements xi.l_2 {
    public final CenterDetailViewModel viewModel;

    public LocationErrorHandler(CenterDetailViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(final Object o) {
        this.invoke((Throwable) o);
        return ni.m_2.a;
    }

    public final void invoke(Throwable it) {
        a2.b_2.g(it, "it");
        EventBusUtils.showError(this.viewModel, it, null, 2);
        this.viewModel.updateDistance(null);
    }
}
