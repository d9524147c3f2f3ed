/*
 * Adapts SavedSearchesActivity into a one-argument function. Given a Search, it opens a bottom
 * sheet on the receiving activity with a single delete option, and a DispatchCallback bound to
 * that activity and search handles the choice. SavedSearchesActivity uses it to react to its
 * openRequests event.
 */
package com.nordaza.fitnessworld.booking;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch2.DispatchCallback;

import com.nordaza.domain.apirx.models.booking.Search;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.widgets.OptionSelectorBottomSheet;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;

public final class OptionsSheetReference extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object p0) {
        Search search = (Search) p0;
        Intrinsics.checkNotNullParameter(search, "p0");
        // The receiver is the object passed to the constructor; anything other than a
        // SavedSearchesActivity fails this cast.
        SavedSearchesActivity arg = (SavedSearchesActivity) this.receiver;
        int initialState = SavedSearchesActivity.INITIAL_STATE;
        Objects.requireNonNull(arg);
        ArrayList arrayList = new ArrayList();
        String string = arg.getString(R.string.general_delete);
        // The sheet's only option has id 999, the warning color and the delete label.
        arrayList.add(new OptionSelectorBottomSheet.OptionItem(999, R.color.alert_warning, string));
        DispatchCallback callback = new DispatchCallback(arg, search);
        OptionSelectorBottomSheet.MarginMode margin = OptionSelectorBottomSheet.MarginMode.NO_MARGIN;
        OptionSelectorBottomSheet options = new OptionSelectorBottomSheet(arg, margin, arrayList, callback);
        options.show();

        return Unit.INSTANCE;
    }

    public OptionsSheetReference(Object receiver) {
        // The name and signature strings describe launchOptionsBottomSheet for Kotlin reflection;
        // invoke builds the sheet itself.
        super(1, receiver, SavedSearchesActivity.class, "launchOptionsBottomSheet", "launchOptionsBottomSheet(Lcom/nordaza/domain/apirx/models/booking/Search;)V", 0);
    }
}
