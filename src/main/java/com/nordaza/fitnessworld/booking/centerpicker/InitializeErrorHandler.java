/*
 * Bound function reference that forwards load errors to a CenterPickerViewModel, with the
 * constructor's obj as the receiver. invoke casts its argument to Throwable, rejects null, and
 * calls CenterPickerViewModel.onLoadError with that receiver.
 */
package com.nordaza.fitnessworld.booking.centerpicker;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class InitializeErrorHandler extends FunctionReferenceImpl implements Function1 {
    public InitializeErrorHandler(Object obj) {
        super(1, obj, CenterPickerViewModel.class, "onInitializeError", "onInitializeError(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Unit invoke(Object error0) {
        // An argument that is not a Throwable fails this cast with a ClassCastException.
        Throwable error = (Throwable) error0;
        Throwable throwable = error;
        Intrinsics.checkNotNullParameter(throwable, "p0");
        CenterPickerViewModel.onLoadError((CenterPickerViewModel) this.receiver, throwable);
        return Unit.INSTANCE;
    }
}
