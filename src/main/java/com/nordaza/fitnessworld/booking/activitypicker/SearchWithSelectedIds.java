/*
 * Retry action for a failed filterByIds: when invoked it reads originalSelectedActivities from the
 * view model at that moment, collects each activity's id in list order and calls filterByIds with
 * that list.
 */
package com.nordaza.fitnessworld.booking.activitypicker;

import com.nordaza.domain.apirx.models.booking.Activity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchWithSelectedIds extends Lambda implements Function0 {

    @Override
    public Object invoke() {

        ActivityPickerViewModel viewModel = SearchWithSelectedIds.this.viewModel;
        Iterable originalSelectedActivities = viewModel.originalSelectedActivities;

        // Capacity is the source size when it is a Collection, otherwise 10; the list grows as
        // needed either way.
        Collection collection =
            new ArrayList(CollectionsKt.collectionSizeOrDefault(originalSelectedActivities, 10));

        Iterator iterator = originalSelectedActivities.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            Activity originalActivity = (Activity) item;
            String activityId = originalActivity.getActivityId();
            collection.add(activityId);
        }

        // An empty original selection gives an empty id list, which is still passed on; activities
        // with ids "a" and "b" give ["a", "b"].
        List activityIdList = (List) collection;

        viewModel.filterByIds(activityIdList);

        return Unit.INSTANCE;
    }

    public SearchWithSelectedIds(ActivityPickerViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    public final ActivityPickerViewModel viewModel;
}
