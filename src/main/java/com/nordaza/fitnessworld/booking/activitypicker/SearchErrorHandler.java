/*
 * Handles a failed sort-option load or activity fetch from filterByIds. It sets loading to false
 * on the view model's event bus, then posts a ShowErrorAction built from the Throwable whose
 * retry, SearchWithSelectedIds, runs filterByIds again. It does not log the error itself.
 */
package com.nordaza.fitnessworld.booking.activitypicker;

import ui.common.ShowErrorAction;

import app.error.ApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.dispatch2.LoadingUtils;

public final class SearchErrorHandler extends Lambda implements Function1 {

    @Override
    public Object invoke(Object p1) {
        Throwable throwable = (Throwable) p1;

        LoadingUtils.setLoading(false, viewModel.getEventBus());
        ActivityPickerViewModel viewModel1 = SearchErrorHandler.this.viewModel;

        viewModel.getEventBus().post(
            new ShowErrorAction(
                ApiException.fromThrowable(throwable),
                new SearchWithSelectedIds(
                    viewModel1)));

        return Unit.INSTANCE;
    }

    public SearchErrorHandler(ActivityPickerViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final ActivityPickerViewModel viewModel;
}
