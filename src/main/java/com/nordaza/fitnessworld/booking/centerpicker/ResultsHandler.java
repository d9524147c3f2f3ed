package com.nordaza.fitnessworld.booking.centerpicker;

import collections.EmptyLists;

import core.VoidValue;

import decorations.ItemSpacingDecoration;

import functions.Callback;

import lambdas.BaseLambda;

import booking.centerpicker.CenterPickerFactory;

/**
 * Applies a computed center-list diff to the adapter on the thread it is called from.
 */
public final class ResultsHandler extends BaseLambda implements Callback<CenterPickerFactory.DiffState, VoidValue> {
    public final CenterPickerViewModel viewModel;

    public ResultsHandler(CenterPickerViewModel centerPickerViewModel) {
        super(1);
        this.viewModel = centerPickerViewModel;
    }

    @Override
    public VoidValue invoke(CenterPickerFactory.DiffState diffState) {
        ItemSpacingDecoration itemSpacingDecoration = this.viewModel.itemDecoration;
        EmptyLists emptyList = EmptyLists.EMPTY;
        // Old item spacings are cleared before the new items are applied; adding the empty list
        // leaves the spacings empty.
        itemSpacingDecoration.spacings.clear();
        itemSpacingDecoration.spacings.addAll(emptyList);
        // The diff was computed earlier, so the adapter only dispatches the changes.
        this.viewModel.itemsAdapter.applyDiff(diffState.items, diffState.diffResult);
        return VoidValue.INSTANCE;
    }
}
