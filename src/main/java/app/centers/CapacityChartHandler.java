/*
 * Success callback for the capacity-chart load. It publishes the computed CapacityGraphData on
 * capacityChartLiveData, then re-posts the loaded center on centerUpdatedLiveData, so observers
 * get the chart first and the center update second.
 */
package app.centers;

import app.chart.ChartData;
import com.nordaza.domain.api.model.center.Center;

public final class CapacityChartHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CenterDetailViewModel viewModel;

    public CapacityChartHandler(CenterDetailViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(final Object p1) {
        this.invoke((ChartData.CapacityGraphData) p1);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(ChartData.CapacityGraphData chartData) {
        this.viewModel.capacityChartLiveData.setValue(chartData);
        androidx.lifecycle.MutableLiveData<Center> centerUpdated = this.viewModel.centerUpdatedLiveData;
        // A null center means loadCenter's success path has not run yet; this throws the
        // uninitialized-property exception instead of posting null.
        if (this.viewModel.center == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("center");
            throw null;
        }

        centerUpdated.setValue(viewModel.center);
    }
}
