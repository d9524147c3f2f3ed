/*
 * A lifecycle Observer for the center details screen, whose kind is fixed at construction and
 * picks one of four reactions. Kind 0 opens the booking search for a center. Kind 1 fills in the
 * map, the capacity status and the weekday picker once the center arrives. Kind 2 shows and binds
 * capacity chart data, and any other kind reloads the chart for the weekday last stored on the
 * activity. Kinds 1 and 2 need the activity's binding to be set and throw if it is not, while kind
 * 2 and the default kind share state through the activity's stateHolder and flag fields.
 */
package app.centers;

import android.content.Intent;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import app.activity.callbacks.SingleUseValue;
import app.chart.ChartData;
import app.databinding.CenterDetailBinding;
import app.util.ViewExtensionsKt;
import com.nordaza.domain.api.model.center.Center;
import com.nordaza.domain.api.model.center.CenterCapacity;
import com.nordaza.fitnessworld.booking.newbookingsearch.NewBookingSearchActivity;
import com.nordaza.fitnessworld.centers.CenterDetailsActivity;
import com.nordaza.fitnessworld.centers.view.CenterCapacityView;
import intents.BundleUtilsKt;

public final class CenterDetailsObserver implements Observer {
    /**
     * Selects the branch taken in onChanged; every value other than 0, 1 and 2 takes the default
     * branch.
     */
    public final int kind;
    public final CenterDetailsActivity activity;

    public CenterDetailsObserver(CenterDetailsActivity centerDetailsActivity, int kind) {
        this.kind = kind;
        this.activity = centerDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Center center;
        switch (this.kind) {
            case 0:
                CenterDetailsActivity centerDetailsActivity = this.activity;
                SingleUseValue singleUseValue = (SingleUseValue) obj;
                CenterDetailsActivity.Companion companion = CenterDetailsActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(centerDetailsActivity, "this$0");
                // Nothing is launched when the wrapper is null or when takeOnce yields null.
                if (singleUseValue != null && (center = (Center) singleUseValue.takeOnce()) != null) {
                    // The intent carries the center under "center" and a null "activity" extra,
                    // and launchActivity receives 1 as its second argument.
                    centerDetailsActivity.launchActivity(
                            BundleUtilsKt.putExtra(
                                    BundleUtilsKt.putExtra(
                                            new Intent(centerDetailsActivity, NewBookingSearchActivity.class),
                                            new kotlin.Pair<>("center", center)),
                                    new kotlin.Pair<>("activity", null)),
                            1);
                    return;
                }
                return;
            case 1:
                CenterDetailsActivity centerDetailsActivity2 = this.activity;
                Center center2 = (Center) obj;
                CenterDetailsActivity.Companion companion2 = CenterDetailsActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(centerDetailsActivity2, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(center2, "it");
                CenterDetailBinding centerDetailBinding = centerDetailsActivity2.binding;
                if (centerDetailBinding != null) {
                    // The map view's onCreate is called before getMapAsync, and CenterMapCallback
                    // then places the camera on this center.
                    centerDetailBinding.mapView.onCreate(null);
                    CenterMapCallback callback = new CenterMapCallback(center2);
                    centerDetailBinding.mapView.getMapAsync(callback);
                    CenterCapacity capacity = center2.getCapacity();
                    // When there is no capacity, the status and the weekday picker are left unset,
                    // but the scroll container is still shown.
                    if (capacity != null) {
                        centerDetailBinding.capacityView.setStatus(capacity);
                        WeekdayClickHandler handler = new WeekdayClickHandler(centerDetailsActivity2, centerDetailBinding);
                        centerDetailBinding.capacityView.setWeekdayOnClickListener(handler);
                    }
                    NestedScrollView res = centerDetailBinding.scrollContainer;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(res, "mainLayout");
                    ViewExtensionsKt.setVisibleOrGone(res, true);
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                CenterDetailsActivity centerDetailsActivity4 = this.activity;
                ChartData.CapacityGraphData capacityGraphData = (ChartData.CapacityGraphData) obj;
                CenterDetailsActivity.Companion companion3 = CenterDetailsActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(centerDetailsActivity4, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(capacityGraphData, "it");
                CenterDetailBinding centerDetailBinding3 = centerDetailsActivity4.binding;
                if (centerDetailBinding3 != null) {
                    CenterCapacityView capacityView = centerDetailBinding3.capacityView;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(capacityView, "viewCapacity");
                    ViewExtensionsKt.setVisibleOrGone(capacityView, true);
                    // bind reads flag before it is set to true below, so the chart delivered here
                    // sees the flag's earlier value.
                    centerDetailBinding3.capacityView.bind(capacityGraphData, centerDetailsActivity4.flag);
                    // The weekday is stored only once its data has arrived.
                    // WeekdaySelectionListener and the default branch both read it.
                    centerDetailsActivity4.stateHolder = capacityGraphData.weekday;
                    centerDetailsActivity4.flag = true;
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                CenterDetailsActivity centerDetailsActivity5 = this.activity;
                kotlin.Unit unit = (kotlin.Unit) obj;
                CenterDetailsActivity.Companion companion4 = CenterDetailsActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(centerDetailsActivity5, "this$0");
                // A Unit signal carries no data, so the reload uses the weekday that kind 2 saved.
                CenterDetailViewModel.loadCapacityChart(centerDetailsActivity5.getViewModel(), centerDetailsActivity5.stateHolder, 0, 2);
                return;
        }
    }
}
