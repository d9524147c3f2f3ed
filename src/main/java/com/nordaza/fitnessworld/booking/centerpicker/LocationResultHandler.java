/*
 * Handles a location lookup result for the center picker. When a location is present, it hands the
 * view model's selected, sorted and item lists, plus the location, to SelectionBuilder. That work
 * runs on the computation scheduler, and the resulting CentersListState reaches the view model on
 * the main thread. Errors go to onLoadError through InitializeErrorHandler, and results go to
 * onStateLoaded through MapperResultsListener.
 */
package com.nordaza.fitnessworld.booking.centerpicker;

import android.location.Location;

import kotlin.jvm.internal.Intrinsics;

import com.nordaza.domain.api.model.center.Center;

import kotlin.Unit;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.operators.single.SingleFromCallable;

import booking.centerpicker.CenterItemViewModel;
import booking.centerpicker.CenterPickerFactory;

import io.reactivex.Single;

import io.reactivex.rxkotlin.SubscribersKt;

import schedulers.ServiceProviders;

import app.booking.picker.SelectionBuilder;

import app.consumers.OptionalValue;

public final class LocationResultHandler extends Lambda<Unit> implements Function1<OptionalValue<Location>, Unit> {
    public final CenterPickerViewModel viewModel;

    public LocationResultHandler(CenterPickerViewModel centerPickerViewModel) {
        super(1);
        this.viewModel = centerPickerViewModel;
    }

    @Override
    public Unit invoke(OptionalValue<Location> optionalValue) {
        // An empty OptionalValue means no location was found; the handler then does nothing and
        // the current list stays as it is.
        Location location = optionalValue.value;
        if (location != null) {
            CenterPickerViewModel centerPickerViewModel = this.viewModel;
            Objects.requireNonNull(centerPickerViewModel);
            CenterPickerFactory centerPickerFactory = centerPickerViewModel.centerMapper;
            List<Center> list = centerPickerViewModel.currentSelectedCenters;
            List<Center> list2 = centerPickerViewModel.originalSelectedCenters;
            List list3 = centerPickerViewModel.topSelectedList;
            List list4 = centerPickerViewModel.alphabeticallySortedCenters;
            List<CenterItemViewModel> list5 = centerPickerViewModel.allCenterItems;
            Objects.requireNonNull(centerPickerFactory);
            // Every list and the location must be non-null; a null one throws here before any work
            // is scheduled.
            Intrinsics.checkNotNullParameter(list, "currentSelectedCenters");
            Intrinsics.checkNotNullParameter(list2, "originalSelectedCenters");
            Intrinsics.checkNotNullParameter(list3, "topSelectedList");
            Intrinsics.checkNotNullParameter(list4, "alphabeticallySortedCenters");
            Intrinsics.checkNotNullParameter(list5, "allCenters");
            Intrinsics.checkNotNullParameter(location, "currentLocation");
            SelectionBuilder selectionBuilder = new SelectionBuilder(list3, list4, list5, centerPickerFactory, list, list2, location);
            // defer builds the state only when subscribed, and subscribeOn keeps that computation
            // off the main thread.
            Single single = Single.defer(selectionBuilder).subscribeOn(ServiceProviders.computationScheduler);
            Intrinsics.checkNotNullExpressionValue(single, "defer {\n\n            val\u2026Schedulers.computation())");
            // The callbacks run on the main thread, where the view model updates its state.
            Single observed = single.observeOn(AndroidSchedulers.mainThread());
            MapperResultsListener resultsListener = new MapperResultsListener(centerPickerViewModel);
            Disposable subscription = SubscribersKt.subscribeBy(observed, new InitializeErrorHandler(centerPickerViewModel), resultsListener);
            CompositeDisposable subscriptions = centerPickerViewModel.getSubscriptions();
            Intrinsics.checkParameterIsNotNull(subscription, "$this$addTo");
            Intrinsics.checkParameterIsNotNull(subscriptions, "compositeDisposable");
            // Added to the view model's CompositeDisposable, so disposing those subscriptions also
            // stops a lookup still in progress.
            subscriptions.add(subscription);
        }
        return Unit.INSTANCE;
    }
}
