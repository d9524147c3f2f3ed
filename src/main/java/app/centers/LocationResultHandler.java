/*
 * Success callback for location updates: each OptionalValue's value is cast to Location and passed
 * to updateDistance, where a null value makes the view model show the center's city instead of a
 * distance.
 */
package app.centers;

import android.location.Location;
import app.consumers.OptionalValue;

public final class LocationResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CenterDetailViewModel viewModel;

    public LocationResultHandler(CenterDetailViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(final Object value) {
        this.invoke((OptionalValue) value);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(OptionalValue result) {
        this.viewModel.updateDistance((Location) result.value);
    }
}
