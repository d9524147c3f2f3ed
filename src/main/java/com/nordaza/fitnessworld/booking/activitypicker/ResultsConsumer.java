/*
 * Applies a typed-search result on the main thread: it empties the view model's decoration
 * positions, ignoring any positions in the result, and then updates itemsList with the result's
 * items and diff.
 */
package com.nordaza.fitnessworld.booking.activitypicker;

import java.util.List;

import decoration.ItemSpacingDecoration;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.booking.picker.ActivityPicker;

public final class ResultsConsumer extends Lambda implements Function1 {

    @Override
    public Object invoke(Object p1) {

        // The cast fails with ClassCastException if the search chain emits anything other than a
        // DiffInput.
        ActivityPicker.DiffInput update =
            (ActivityPicker.DiffInput) p1;

        // Query results show no dividers
        ItemSpacingDecoration selectionTracker = ResultsConsumer.this.viewModel.selectionTracker;
        List newItems = EmptyList.INSTANCE;
        selectionTracker.positions.clear();
        selectionTracker.positions.addAll(newItems);

        ResultsConsumer.this.viewModel.itemsList.update(
            update.getItems(), update.getCallback());

        return Unit.INSTANCE;
    }

    public ResultsConsumer(ActivityPickerViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final ActivityPickerViewModel viewModel;
}
