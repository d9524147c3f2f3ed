/*
 * Rx mapping step that turns a location result into center items. It takes an OptionalValue, casts
 * its value to Location, and passes it to centerMapper.createCenterItems together with the
 * captured centers, the preselected centers and the view model's selection, click and location
 * callbacks. Because it runs inside a flatMap, that call's result becomes the next stage. Null
 * captures or a null input throw from the Kotlin checks before the mapper runs.
 */
package booking.centerpicker;

import android.location.Location;

import com.nordaza.fitnessworld.booking.centerpicker.CenterPickerViewModel;

import app.consumers.OptionalValue;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LocationMapFunction implements io.reactivex.functions.Function {
    public final CenterPickerViewModel this$0;
    public final List $centers;
    public final List $preselectedCenters;

    public LocationMapFunction(CenterPickerViewModel centerPickerViewModel, List centers, List preselectedCenters) {
        this.this$0 = centerPickerViewModel;
        this.$centers = centers;
        this.$preselectedCenters = preselectedCenters;
    }

    @Override
    public final Object apply(Object obj) {
        CenterPickerViewModel centerPickerViewModel = this.this$0;
        List centers = this.$centers;
        List preselectedCenters = this.$preselectedCenters;
        OptionalValue optionalValue = (OptionalValue) obj;
        Intrinsics.checkNotNullParameter(centerPickerViewModel, "this$0");
        Intrinsics.checkNotNullParameter(centers, "$centers");
        Intrinsics.checkNotNullParameter(preselectedCenters, "$preselectedCenters");
        Intrinsics.checkNotNullParameter(optionalValue, "locationOptional");
        return centerPickerViewModel.centerMapper.createCenterItems(centers, preselectedCenters, centerPickerViewModel.onCenterSelectionChanged, centerPickerViewModel.onCenterClicked, centerPickerViewModel.onLocationChanged, (Location) optionalValue.value);
    }
}
