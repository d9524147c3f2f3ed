/*
 * Applies a computed diff to the center picker list. It empties the spacing decoration's stored
 * positions, then hands the new items and their DiffResult to the view model's items adapter.
 */
package com.nordaza.fitnessworld.booking.centerpicker;

import kotlin.collections.EmptyList;

import kotlin.Unit;

import decoration.ItemSpacingDecoration;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import booking.centerpicker.CenterPickerFactory;

public final class ResultsHandler extends Lambda<Unit> implements Function1<CenterPickerFactory.DiffState, Unit> {
    public final CenterPickerViewModel viewModel;

    public ResultsHandler(CenterPickerViewModel centerPickerViewModel) {
        super(1);
        this.viewModel = centerPickerViewModel;
    }

    @Override
    public Unit invoke(CenterPickerFactory.DiffState diffState) {
        ItemSpacingDecoration itemSpacingDecoration = this.viewModel.itemDecoration;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Cleared before the update so the decoration holds no positions from the previous list;
        // adding the empty list afterwards leaves it empty.
        itemSpacingDecoration.positions.clear();
        itemSpacingDecoration.positions.addAll(emptyList);
        this.viewModel.itemsAdapter.update(diffState.getItems(), diffState.getDiffResult());
        return Unit.INSTANCE;
    }
}
