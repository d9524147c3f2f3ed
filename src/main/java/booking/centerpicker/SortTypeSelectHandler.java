/*
 * Handles a chosen sort option: it stores the option on the view model and rebuilds the center
 * items for the captured centers and preselection. The result is delivered on the Android main
 * thread to onStateLoaded, and any error goes to onLoadError. A location is requested only when
 * the app has location permission and location is enabled; otherwise the mapper gets a null
 * location. The subscription is added to the view model's subscriptions so it is disposed with
 * them.
 */
package booking.centerpicker;

import com.nordaza.domain.api.model.center.Center;
import com.nordaza.fitnessworld.booking.centerpicker.CenterPickerViewModel;

import app.api.repository.CenterResponseMapper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SortTypeSelectHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final List<Center> $centers;
    public final List<Center> $preselectedCenters;
    public final CenterPickerViewModel this$0;

    public SortTypeSelectHandler(CenterPickerViewModel centerPickerViewModel, List<Center> centers, List<Center> preselectedCenters) {
        super(1);
        this.this$0 = centerPickerViewModel;
        this.$centers = centers;
        this.$preselectedCenters = preselectedCenters;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Integer num) {
        io.reactivex.Single source;
        int intValue = num.intValue();
        // The argument is a SortOption ordinal, so 1 selects the second constant; a value outside
        // the constants throws ArrayIndexOutOfBoundsException.
        this.this$0.setSortOption(CenterPickerViewModel.SortOption.values()[intValue]);
        if (!this.this$0.hasLocationPermission() || !this.this$0.isLocationEnabled2()) {
            // No location lookup happens here, so the items are built at once with a null
            // location.
            source = this.this$0.centerMapper.createCenterItems(this.$centers, this.$preselectedCenters, this.this$0.onCenterSelectionChanged, this.this$0.onCenterClicked, this.this$0.onLocationChanged, null);
        } else {
            // Waits at most two seconds for a location before falling back.
            source = new io.reactivex.internal.operators.single.SingleOnErrorReturn<>(this.this$0.locationProvider.observeLocation().timeout(2L, TimeUnit.SECONDS), CenterResponseMapper.ERROR_RESPONSE, null).flatMap(new LocationMapFunction(this.this$0, this.$centers, this.$preselectedCenters));
        }
        io.reactivex.disposables.Disposable disposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(source.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), new InitErrorHandler(this.this$0), new ResultsHandler(this.this$0));
        io.reactivex.disposables.CompositeDisposable subscriptions = this.this$0.getSubscriptions();
        Intrinsics.checkParameterIsNotNull(disposable, "$this$addTo");
        Intrinsics.checkParameterIsNotNull(subscriptions, "compositeDisposable");
        subscriptions.add(disposable);
        return Unit.INSTANCE;
    }
}
