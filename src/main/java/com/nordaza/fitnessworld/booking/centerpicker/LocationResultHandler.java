package com.nordaza.fitnessworld.booking.centerpicker;

import android.location.Location;

import checks.NullChecks;

import com.nordaza.domain.api.model.center.Center;

import core.VoidValue;

import disposables.Subscription;
import disposables.SubscriptionGroup;

import functions.Callback;

import java.util.List;
import java.util.Objects;

import lambdas.BaseLambda;

import mainthread.MainThreadSchedulers;

import operators.DataWrapper;

import booking.centerpicker.CenterItemViewModel;
import booking.centerpicker.CenterPickerFactory;

import reactive.SingleValue;

import rxutils.RxUtils;

import schedulers.ServiceProviders;

import app.booking.picker.SelectionBuilder;

import app.consumers.OptionalValue;

/**
 * Rebuilds the center list state once a location result arrives, using the view model's current
 * lists.
 */
public final class LocationResultHandler extends BaseLambda implements Callback<OptionalValue<Location>, VoidValue> {
    public final CenterPickerViewModel viewModel;

    public LocationResultHandler(CenterPickerViewModel centerPickerViewModel) {
        super(1);
        this.viewModel = centerPickerViewModel;
    }

    @Override
    public VoidValue invoke(OptionalValue<Location> optionalValue) {
        Location location = optionalValue.value;
        // An empty result does nothing; the existing list and sort stay as they are.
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
            NullChecks.checkNotNullParameter(list, "currentSelectedCenters");
            NullChecks.checkNotNullParameter(list2, "originalSelectedCenters");
            NullChecks.checkNotNullParameter(list3, "topSelectedList");
            NullChecks.checkNotNullParameter(list4, "alphabeticallySortedCenters");
            NullChecks.checkNotNullParameter(list5, "allCenters");
            NullChecks.checkNotNullParameter(location, "currentLocation");
            // The builder takes the lists as they are at this moment, together with the current
            // location.
            SelectionBuilder selectionBuilder = new SelectionBuilder(list3, list4, list5, centerPickerFactory, list, list2, location);
            // Building runs on the computation scheduler, off the main thread.
            SingleValue single = new DataWrapper<>(selectionBuilder, 0).subscribeOn(ServiceProviders.computationScheduler);
            NullChecks.checkNotNullExpressionValue(single, "defer {\n\n            val\u2026Schedulers.computation())");
            // Results return on the main thread, so view model state is only changed there.
            SingleValue observed = single.observeOn(MainThreadSchedulers.mainThread());
            MapperResultsListener resultsListener = new MapperResultsListener(centerPickerViewModel);
            // Failures go to onLoadError and results go to onStateLoaded, both on the view model.
            Subscription subscription = RxUtils.subscribe(observed, new InitializeErrorHandler(centerPickerViewModel), resultsListener);
            SubscriptionGroup subscriptions = centerPickerViewModel.getSubscriptions();
            NullChecks.checkParameterIsNotNull(subscription, "$this$addTo");
            NullChecks.checkParameterIsNotNull(subscriptions, "compositeDisposable");
            // The subscription is added to the view model's group, so its lifetime follows that
            // group.
            subscriptions.add(subscription);
        }
        return VoidValue.INSTANCE;
    }
}
