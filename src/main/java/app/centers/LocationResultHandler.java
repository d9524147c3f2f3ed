package app.centers;

import android.location.Location;
import app.consumers.OptionalValue;

/**
 * Passes the wrapped location on. A null value makes updateDistance show the city instead of a
 * distance.
 */
public final class LocationResultHandler extends yi.j_2 implements xi.l_2 {
    public final CenterDetailViewModel viewModel;

    public LocationResultHandler(CenterDetailViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(final Object value) {
        this.invoke((OptionalValue) value);
        return ni.m_2.a;
    }

    public final void invoke(OptionalValue result) {
        this.viewModel.updateDistance((Location) result.value);
    }
}
