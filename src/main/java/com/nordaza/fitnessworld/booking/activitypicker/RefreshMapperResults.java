/*
 * Success callback for checking or unchecking an activity: invoke casts the receiver to
 * ActivityPickerViewModel and forwards the mapper result to the static onMapperResults, which
 * stores the new selection and refreshes the list.
 */
package com.nordaza.fitnessworld.booking.activitypicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.booking.picker.ActivitiesGroupsListMapperResult;

public final class RefreshMapperResults extends FunctionReferenceImpl implements Function1 {

    @Override
    public Object invoke(Object p1) {
        ActivitiesGroupsListMapperResult results = (ActivitiesGroupsListMapperResult) p1;

        ActivityPickerViewModel.onMapperResults((ActivityPickerViewModel) this.receiver, results);

        return Unit.INSTANCE;
    }

    /**
     * The name and signature strings serve only reflection; invoke calls the static method
     * directly.
     */
    public RefreshMapperResults(Object receiverAsObject) {
        super(1, receiverAsObject, ActivityPickerViewModel.class, "onMapperResults", "onMapperResults(Lcom/nordaza/fitnessworld/booking/activitypicker/ActivitiesGroupsListMapperResult;)V", 0);
    }
}
