package com.nordaza.fitnessworld.booking.centerpicker;

import checks.NullChecks;

import core.VoidValue;

import functions.Callback;

import lambdas.MethodReference;

import booking.centerpicker.CentersListState;

/**
 * Bound to the view model passed in; invoke forwards each loaded state to onStateLoaded on that
 * instance.
 */
public final class MapperResultsListener extends MethodReference implements Callback<CentersListState, VoidValue> {
    public MapperResultsListener(Object obj) {
        super(1, obj, CenterPickerViewModel.class, "onMapperResults", "onMapperResults(Lcom/nordaza/fitnessworld/booking/centerpicker/CentersListMapperResult;)V", 0);
    }

    @Override
    public VoidValue invoke(CentersListState centersListState) {
        CentersListState state = centersListState;
        // A null state throws before the view model is touched.
        NullChecks.checkNotNullParameter(state, "p0");
        CenterPickerViewModel.onStateLoaded((CenterPickerViewModel) this.receiver, state);
        return VoidValue.INSTANCE;
    }
}
