/*
 * Bound function reference that LocationResultHandler passes as the success callback. invoke casts
 * the result to CentersListState, rejects null, and calls CenterPickerViewModel.onStateLoaded on
 * the bound view model.
 */
package com.nordaza.fitnessworld.booking.centerpicker;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import booking.centerpicker.CentersListState;

public final class MapperResultsListener extends FunctionReferenceImpl implements Function1 {
    public MapperResultsListener(Object obj) {
        super(1, obj, CenterPickerViewModel.class, "onMapperResults", "onMapperResults(Lcom/nordaza/fitnessworld/booking/centerpicker/CentersListMapperResult;)V", 0);
    }

    @Override
    public Unit invoke(Object centersListState0) {
        // An argument of any other type fails this cast with a ClassCastException.
        CentersListState centersListState = (CentersListState) centersListState0;
        CentersListState state = centersListState;
        Intrinsics.checkNotNullParameter(state, "p0");
        CenterPickerViewModel.onStateLoaded((CenterPickerViewModel) this.receiver, state);
        return Unit.INSTANCE;
    }
}
